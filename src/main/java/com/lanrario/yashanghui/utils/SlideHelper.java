/*
 * Tracks the open SlideLayout items so the others can be closed when one opens, or all of them on
 * demand.
 */
package com.lanrario.yashanghui.utils;

import com.lanrario.yashanghui.view.SlideLayout;

import java.util.ArrayList;
import java.util.List;

public class SlideHelper {
    private final List<SlideLayout> mSlides = new ArrayList<>();

    /**
     * true adds the item and false removes its first occurrence; adding the same item twice keeps
     * two entries.
     */
    public void onStateChanged(SlideLayout slide,boolean status){
        if (status) {
            mSlides.add(slide);
        } else {
            mSlides.remove(slide);
        }
    }

    public boolean closeAll(SlideLayout current){
        if (mSlides.size()<=0){
            return false;
        }
        boolean result = false;
        // After a removal the next item shifts into index i, so i-- makes the loop look at it
        // again. For example, [A, current, B] closes A, skips current, closes B and leaves
        // [current].
        for (int i = 0; i < mSlides.size(); i++) {
            SlideLayout slide = mSlides.get(i);
            if (slide!=null&&slide!=current){
                slide.close();
                mSlides.remove(slide);
                i--;
                result=true;
            }
        }
        return result;
    }

    public boolean closeAllUpSide(){
        if (mSlides.size()<=0){
            return false;
        }
        boolean result = false;
        // Null entries are skipped and stay in the list; the method returns true only if it closed
        // something.
        for (int i = 0; i < mSlides.size(); i++) {
            SlideLayout slide = mSlides.get(i);
            if (slide!=null){
                slide.close();
                mSlides.remove(slide);
                i--;
                result=true;
            }
        }
        return result;
    }
}
