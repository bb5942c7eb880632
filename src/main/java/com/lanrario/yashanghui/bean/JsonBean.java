/*
 * Three-level address tree: a province holds CityBean entries, and each holds its area names as
 * plain Strings. Implementing IPickerViewData lets the picker show a province directly. Cities and
 * areas are shown by the caller from their names.
 */
package com.lanrario.yashanghui.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json with its cities (and their areas), for the address pickers.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * Named city, while its accessors are named getCityList and setCityList.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /** What the option picker shows for a province. */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        /**
         * Null when an entry has no area key.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
