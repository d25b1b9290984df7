/*
 * Declares the binding shape for a personal main screen: five NoticeMarkCheckedTextView fields set
 * once in the constructor and a TabsState view model. The concrete subclass has to implement
 * setViewModel.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import ru.raldeto.businessmobile.personal.features.main.view.PersonalMainFragment;

public abstract class PersonalMainBinding extends ViewDataBinding {
    public final NoticeMarkCheckedTextView firstNoticeItem;
    public final NoticeMarkCheckedTextView fourthNoticeItem;
    public final NoticeMarkCheckedTextView fifthNoticeItem;
    public final NoticeMarkCheckedTextView thirdNoticeItem;
    public final NoticeMarkCheckedTextView secondNoticeItem;
    /**
     * Holds the TabsState that the subclass's setViewModel stores.
     */
    public PersonalMainFragment.TabsState viewModel;

    public abstract void setViewModel(PersonalMainFragment.TabsState tabsState);

    public PersonalMainBinding(Object obj, View view, NoticeMarkCheckedTextView noticeMarkCheckedTextView, NoticeMarkCheckedTextView noticeMarkCheckedTextView2, NoticeMarkCheckedTextView noticeMarkCheckedTextView3, NoticeMarkCheckedTextView noticeMarkCheckedTextView4, NoticeMarkCheckedTextView noticeMarkCheckedTextView5) {
        // Reserves 17 observable slots in the base binding for the subclass's observed fields.
        super(17, view, obj);
        this.firstNoticeItem = noticeMarkCheckedTextView;
        this.secondNoticeItem = noticeMarkCheckedTextView2;
        this.thirdNoticeItem = noticeMarkCheckedTextView3;
        this.fourthNoticeItem = noticeMarkCheckedTextView4;
        this.fifthNoticeItem = noticeMarkCheckedTextView5;
    }
}
