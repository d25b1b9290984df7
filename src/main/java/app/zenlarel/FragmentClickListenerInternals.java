/*
 * A dialog button listener that acts only for kind 2: it treats the held fragment as the document
 * editor and, when that fragment's context is a loading view, shows its loading state. Any other
 * kind, and the pressed button, change nothing.
 */
package app.zenlarel;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.teldevik.editor.EditDocumentFragment;
import app.teldevik.editor.EditDocumentLoadingView;

/**
 * Kind 2 of app.zenlarel.FragmentClickListener, which no caller constructs, moved aside (left out of the build,
 * LEFT-OUT.md): it casts to app.teldevik.editor.EditDocumentFragment, which no file declares.
 */
public final class FragmentClickListenerInternals implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public FragmentClickListenerInternals(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 2: {
                int index = EditDocumentFragment.INITIAL_INDEX;
                // With kind 2 the fragment must be an EditDocumentFragment, or this cast throws
                // ClassCastException.
                EditDocumentFragment editFragment = (EditDocumentFragment) fragment;
                Context context = editFragment.getContext();
                // A null context, as from a detached fragment, fails this check, so no loading is
                // shown.
                if (context instanceof EditDocumentLoadingView) {
                    context = editFragment.getContext();
                    EditDocumentLoadingView loadingView = (EditDocumentLoadingView) context;
                    loadingView.showLoading();
                }
                break;
            }
            default:
                break;
        }
    }
}
