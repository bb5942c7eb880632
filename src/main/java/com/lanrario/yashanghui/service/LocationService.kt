/*
 * The service finds the device's location each time it gets a start command and broadcasts a
 * readable place name over EventBus. onStartCommand gets the location manager, chooses a provider
 * (GPS first, then network) and checks both location permissions. getLocation then uses the last
 * known fix, or registers mLocationListener if there is none. Every fix goes to handlerLocation,
 * which reverse-geocodes it on a worker thread and posts a LocationEvent from the main thread.
 * onDestroy unregisters the listener and clears the manager, the provider and the intent.
 */
package com.lanrario.yashanghui.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.lanrario.yashanghui.event.LocationEvent
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.Locale

/**
 * 定位服务
 */
class LocationService : Service() {
    private var intent: Intent? = null
    private var locationManager: LocationManager? = null
    private var locationProvider: String? = null // 位置提供者

    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //1、获取位置管理器
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        //2、位置提供者需手动赋值
        getLocationProvider()

        //3、获取Location
        val fInt1 = ContextCompat.checkSelfPermission(
            this@LocationService,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val fInt2 = ContextCompat.checkSelfPermission(
            this@LocationService,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val isGranted1 = fInt1 == PackageManager.PERMISSION_GRANTED
        val isGranted2 = fInt2 == PackageManager.PERMISSION_GRANTED
        Log.e("TAG", "粗略定位：${isGranted1}精确定位：${isGranted2}")
        // Both permissions are required. If either is missing, the service shows a toast and stops
        // itself at once.
        if (isGranted1 && isGranted2) {
            getLocation()
        } else {
            ToastUtils.showShort("未获取定位权限")
            stopSelf()
        }

        //START_STICKY表示服务被杀死后重启
        return Service.START_STICKY
    }

    /**
     * 获取Location
     */
    private fun getLocation() {
        // If no provider was chosen, the method returns without a fix and nothing is posted.
        if (locationProvider == null) return
        val fInt1 = ContextCompat.checkSelfPermission(
            this@LocationService,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val fInt2 = ContextCompat.checkSelfPermission(
            this@LocationService,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val isGranted1 = fInt1 == PackageManager.PERMISSION_GRANTED
        val isGranted2 = fInt2 == PackageManager.PERMISSION_GRANTED

        if (isGranted1 && isGranted2){
            //1、通过位置管理器获取最新的位置
            val lastKnownLocation =
                locationManager!!.getLastKnownLocation(
                    locationProvider!!
                )

            //2、获取不到位置信息时，需要实时更新位置信息
            if (lastKnownLocation == null) {
                // Updates are limited by a 10000 ms minimum interval and a 10 m minimum distance,
                // and each one goes through mLocationListener.
                locationManager?.requestLocationUpdates(
                    locationProvider!!,
                    10000,
                    10f,
                    mLocationListener
                )
            } else {
                // A cached fix is used directly and no listener is registered, so this start
                // yields a single lookup.
                handlerLocation(lastKnownLocation)
            }
        } else {
            ToastUtils.showShort("未获取定位权限")
        }
    }

    private val mLocationListener: LocationListener = object : LocationListener {
        //locationListener监听器参数中的位置每变化一次，该方法就调用一次
        override fun onLocationChanged(location: Location) {
            // Each reported change starts a new geocode, which can post a new event.
            handlerLocation(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            super.onStatusChanged(provider, status, extras)
        }

        override fun onProviderEnabled(s: String) {
            super.onProviderEnabled(s)
        }

        override fun onProviderDisabled(s: String) {
            super.onProviderDisabled(s)
        }
    }

    //选择位置提供者
    @SuppressLint("MissingPermission")
    private fun getLocationProvider() {
        //1、获取所有可用的位置提供器并打印
        val providers = locationManager!!.getProviders(true)
        Log.e("TAG", "位置提供者包含：$providers")

        //2、从可用的位置提供器中选择其中一个
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER
            Log.e("TAG", "定位方式：$locationProvider")
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER
            Log.e("TAG", "定位方式：$locationProvider")
        } else {
            ToastUtils.showShort("没有可用的定位提供者")
        }
    }

    //根据经纬度获取地理位置
    private fun handlerLocation(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        //创建Geocoder对象
        val geocoder = Geocoder(this@LocationService, Locale.getDefault())
        // The Geocoder lookup can block on I/O, so it runs on a new thread; results are handed
        // back to the main looper before the events are posted.
        Thread {
            //根据经纬度获取地理位置集合
            val addresses: List<Address> = try {
                // With maxResults 1 there is at most one address. A null result and an IOException
                // both become an empty list, and then no event is posted.
                geocoder.getFromLocation(latitude, longitude, 1) ?: emptyList()
            } catch (e: IOException) {
                Log.e("TAG", "获取地址信息失败", e)
                emptyList()
            }
            Log.e("TAG", "获取地址信息：$addresses")

            Handler(Looper.getMainLooper()).post {
                for (i in addresses.indices){
                    val address = addresses[i]
                    // The three parts are joined with spaces; a null part appears as the text
                    // "null".
                    val addressString = address.locality + " " + address.subLocality + " " + address.featureName
                    EventBus.getDefault().post(LocationEvent(addressString))
                }
            }
        }.start()
    }

    /**
     * 启动
     */
    fun startLocationService(context: Context) {
        // The intent field works as a guard: a second call on the same instance does nothing until
        // stopLocationService or onDestroy clears it.
        if (intent == null) {
            intent = Intent(context, LocationService::class.java)
            context.startService(intent)
        }
    }

    /**
     * 停止
     */
    fun stopLocationService(context: Context) {
        if (intent != null) {
            context.stopService(intent)
            intent = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops callbacks to mLocationListener once the service is gone.
        locationManager?.removeUpdates(mLocationListener)
        locationManager = null
        locationProvider = null
        intent = null
    }
}
