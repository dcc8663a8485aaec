package app.insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import health.yoga.mudras.utils.SystemBarBehavior;

public final class SystemBarMarginsListener implements OnApplyWindowInsetsListener, SynchronizationGuard.CriticalSection {

    // 0 and 1: margin insets, 2: uploader critical section
    public final int mode;
    // MarginLayoutParams or Uploader, depending on mode
    public final Object source;
    // margin or attempt, depending on mode
    public final int value;
    // View or TransportContext, depending on mode
    public final Object target;

    public SystemBarMarginsListener(ViewGroup.MarginLayoutParams params, int value, View view, int mode){
        this.mode = mode;
        this.source = params;
        this.value = value;
        this.target = view;
    }

    /**
     * Sets mode 2, so an instance built here is only usable through execute.
     */
    public SystemBarMarginsListener(Uploader uploader, TransportContext transportContext, int attempt){
        this.mode = 2;
        this.source = uploader;
        this.target = transportContext;
        this.value = attempt;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Mode 2 falls into the default branch, and its Uploader cannot be cast to
        // MarginLayoutParams, so only modes 0 and 1 may receive insets.
        return switch (mode){
            case 0 -> ((SystemBarBehavior.Companion) null).applyStatusBarMargin((ViewGroup.MarginLayoutParams)source, value, (View)target, view, insets);
            default -> ((SystemBarBehavior.Companion) null).applyNavigationBarMargin((ViewGroup.MarginLayoutParams)source, value, (View)target, view, insets);
        };
    }

    @Override
    public Object execute(){
        // Only valid for the uploader constructor; a margin instance throws ClassCastException
        // here.
        return Uploader.f((Uploader)source, (TransportContext)target, value);
    }
}
