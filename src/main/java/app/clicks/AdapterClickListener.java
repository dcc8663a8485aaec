package app.clicks;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController$youTubePlayerStateListener$1;

import health.yoga.fenrorex.data.model.Meditation;
import health.yoga.fenrorex.data.model.Yoga;
import health.yoga.fenrorex.data.model.YogaCategory;
import health.yoga.fenrorex.views.adapters.MeditationsAdapter;
import health.yoga.fenrorex.views.adapters.YogaAdapter;
import health.yoga.fenrorex.views.adapters.YogaListAdapter;

/**
 * One listener class serves several adapters. kind picks which static handler gets the stored
 * objects and the clicked view.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;
    /**
     * target, item and holder are held as Object and cast only in onClick. A wrong combination for
     * a given kind therefore throws ClassCastException on the first click, not at construction.
     */
    public final Object holder;

    public AdapterClickListener(Object target, Object item, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns after forwarding, so no branch falls through into the next.
        switch (kind) {
            // Here target is the String message and item is the controller, unlike the other
            // branches, where target is the adapter.
            case 0: {
                String message = (String) target;
                DefaultPlayerUiController controller = (DefaultPlayerUiController) item;
                DefaultPlayerUiController$youTubePlayerStateListener$1 listener = (DefaultPlayerUiController$youTubePlayerStateListener$1) holder;
                DefaultPlayerUiController$youTubePlayerStateListener$1.a(message, controller, listener, view);
                return;
            }
            case 1: {
                MeditationsAdapter adapter = (MeditationsAdapter) target;
                Meditation meditation = (Meditation) item;
                MeditationsAdapter.VHMeditationLargeImage holder = (MeditationsAdapter.VHMeditationLargeImage) this.holder;
                MeditationsAdapter.VHMeditationLargeImage.notifyItemClicked(adapter, meditation, holder, view);
                return;
            }
            case 2: {
                MeditationsAdapter adapter = (MeditationsAdapter) target;
                Meditation meditation = (Meditation) item;
                MeditationsAdapter.VHMeditationSmallImage holder = (MeditationsAdapter.VHMeditationSmallImage) this.holder;
                MeditationsAdapter.VHMeditationSmallImage.notifyItemClicked(adapter, meditation, holder, view);
                return;
            }
            case 3: {
                MeditationsAdapter adapter = (MeditationsAdapter) target;
                Meditation meditation = (Meditation) item;
                MeditationsAdapter.VHMeditationText holder = (MeditationsAdapter.VHMeditationText) this.holder;
                MeditationsAdapter.VHMeditationText.notifyItemClicked(adapter, meditation, holder, view);
                return;
            }
            case 4: {
                YogaAdapter adapter = (YogaAdapter) target;
                YogaCategory category = (YogaCategory) item;
                YogaAdapter.VHYogaLargeImage holder = (YogaAdapter.VHYogaLargeImage) this.holder;
                YogaAdapter.VHYogaLargeImage.dispatchClick(adapter, category, holder, view);
                return;
            }
            case 5: {
                YogaAdapter adapter = (YogaAdapter) target;
                YogaCategory category = (YogaCategory) item;
                YogaAdapter.VHYogaSmallImage holder = (YogaAdapter.VHYogaSmallImage) this.holder;
                YogaAdapter.VHYogaSmallImage.dispatchClick(adapter, category, holder, view);
                return;
            }
            // Any kind other than 0 to 5, including negative values, lands here and is handled as
            // a YogaListAdapter row.
            default: {
                YogaListAdapter adapter = (YogaListAdapter) target;
                Yoga yoga = (Yoga) item;
                YogaListAdapter.YViewHolder holder = (YogaListAdapter.YViewHolder) this.holder;
                YogaListAdapter.YViewHolder.dispatchClick(adapter, yoga, holder, view);
                return;
            }
        }
    }
}
