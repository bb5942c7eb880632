// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: marks an activity that keeps the
// system density. Nothing adapts density here, so every screen already does.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
