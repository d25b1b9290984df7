/*
 * Adapter functions that push data-binding values into Android views: toolbar and status bar,
 * tabs, text and input fields, lists, pagers, images and backgrounds, and focus and keyboard. Many
 * of them treat a null value as "leave it as it is". Several compare with the view's current state
 * before assigning, so that a re-run binding does not reset it. Image and background loading
 * collect their candidates in order and load strings through Coil; when a request fails, they move
 * on to the next candidate. Touch-outside handling keeps its state in Ref holders, which the
 * listeners installed by setClearFocusOnTouchOutside share and handleTouchOutside updates.
 */
@file:JvmName("BindingAdapters")

package app.ui4

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import html.toSpanned
import app.ui2.Amount
import app.ui2.BindingCallback
import app.ui2.BindingPagerAdapter
import app.ui2.FormattedTextInput
import app.ui2.ItemLayoutRegistry
import app.ui2.LayoutResolver
import app.ui2.MaskTextFilter
import app.ui2.RangeSource
import app.ui2.ViewLifecycleOwner
import app.util3.AppUtils.hideKeyboard
import kotlin.math.roundToInt
import callback.RecyclerListener
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.ViewSizeResolver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import ru.raldeto.businessmobile.common.utils.view.AutofillTabLayout
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress

/**
 * Works only when the view's context unwraps to an AppCompatActivity; otherwise nothing is set,
 * not even the navigation click. The toolbar becomes the support action bar first, so the settings
 * below go to the action bar that call creates.
 */
internal fun setupToolbar(view: Toolbar, displayHomeAsUp: Boolean?, homeAsUpIndicator: Drawable?) {
    val activity = findActivity(view) as? AppCompatActivity ?: return
    activity.setSupportActionBar(view)
    activity.supportActionBar?.let { actionBar ->
        if (displayHomeAsUp == true || homeAsUpIndicator != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // An explicit false wins: with false and an indicator, the line above enables up and this
        // one disables it again.
        if (displayHomeAsUp == false) {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        if (homeAsUpIndicator == null) {
            // Resource id 0 puts back the theme's default up indicator.
            actionBar.setHomeAsUpIndicator(0)
        } else {
            actionBar.setHomeAsUpIndicator(homeAsUpIndicator)
        }
        val showTitle: Boolean? = null
        if (showTitle == true) {
            actionBar.setDisplayShowTitleEnabled(true)
        } else if (showTitle == false) {
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }
    view.setNavigationOnClickListener { activity.onBackPressed() }
}

internal fun setOnCheckedChangeListener(switch: SwitchCompat, listener: CompoundButton.OnCheckedChangeListener) {
    switch.setOnCheckedChangeListener(listener)
}

internal fun getSelectedTabPosition(view: TabLayout): Int = view.selectedTabPosition

/**
 * Inverse-binding trigger: each newly selected tab notifies the binding, which then reads
 * getSelectedTabPosition. Reselecting or unselecting a tab does not notify.
 */
internal fun addOnTabSelectedListener(view: TabLayout, tabChanged: InverseBindingListener) =
    view.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab) = tabChanged.onChange()
    })

internal fun selectTab(view: TabLayout, tabIndex: Int?) {
    // Null or out-of-range indexes are ignored, for example -1 or tabCount itself.
    if (tabIndex == null || tabIndex !in 0 until view.tabCount) return
    view.getTabAt(tabIndex)?.select()
}

/**
 * Rebuilds all tabs from holder.items. Each item is inflated with layout id holder.startIndex,
 * bound to variable id holder.total and shown as the tab's custom view. A null holder keeps the
 * current tabs.
 */
internal fun setTabItems(view: TabLayout, holder: ModelsHolder?) {
    if (holder == null) return
    view.removeAllTabs()
    holder.items.forEach { item ->
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(view.context),
            holder.startIndex,
            null,
            false,
            null
        ).apply {
            lifecycleOwner = holder.lifecycleOwner
        }
        val newTab = view.newTab()
        newTab.customView = binding.root
        binding.setVariable(holder.total, item)
        // Zero padding lets the custom view fill the whole tab.
        newTab.view.setPadding(0, 0, 0, 0)
        view.addTab(newTab)
        binding.executePendingBindings()
    }
}

internal fun setTabTitles(view: AutofillTabLayout, items: List<String>?) {
    // Null keeps the current tabs; an empty list removes them all.
    if (items == null) return
    view.removeAllTabs()
    items.forEach { title ->
        val newTab = view.newTab()
        newTab.text = title
        view.addTab(newTab)
    }
}

internal fun setTabTitlesWithSelection(view: AutofillTabLayout, holder: TitlesHolder?) {
    // Tabs are removed even when holder is null.
    view.removeAllTabs()
    holder?.titles?.onEachIndexed { index, it ->
        val newTab = view.newTab().apply {
            text = it
        }
        // holder.count is the index of the tab to select; for example, count 1 over three titles
        // selects the second. The other tabs are added unselected.
        val isSelected = index == holder.count
        view.addTab(newTab, isSelected)
    }
}

/**
 * Null gives empty text. LinkMovementMethod makes link spans in the converted text clickable;
 * setSpannedText does the same for a ready Spanned.
 */
internal fun setHtmlText(view: TextView, string: String?) {
    view.setText(string?.toSpanned() ?: "", TextView.BufferType.SPANNABLE)
    view.movementMethod = LinkMovementMethod()
}

internal fun setSpannedText(view: TextView, spanned: Spanned?) {
    view.setText(spanned ?: "", TextView.BufferType.SPANNABLE)
    view.movementMethod = LinkMovementMethod()
}

/**
 * textColor is a colour resource id, resolved against the view's context.
 */
internal fun setTextColorRes(view: TextView, textColor: Int) =
    view.setTextColor(ContextCompat.getColor(view.context, textColor))

/** Sets the text colour to [color], a colour value (not a resource id). */
internal fun setTextColor(view: TextView, color: Int) = view.setTextColor(color)

/** Applies the text appearance style [textAppearance] (a style resource id) to the view. */
internal fun setTextAppearance(view: TextView, textAppearance: Int) =
    TextViewCompat.setTextAppearance(view, textAppearance)

/**
 * Tints the view's background, not its text; null leaves the tint as it is.
 */
internal fun setTintColor(view: TextView, color: Int?) {
    if (color != null) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }
}

internal fun setOnRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) =
    view.setOnRefreshListener(listener)

internal fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean) =
    run { view.isRefreshing = refreshing }

/**
 * The adapter is set only when it differs, so rebinding the same adapter does not make the list
 * drop and recreate its item views.
 */
internal fun setRecyclerAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) =
    if (view.adapter != adapter) view.setAdapter(adapter) else {
    }

/**
 * spacing is in dp and is converted to pixels, with the fraction truncated; for example, 8 dp at
 * density 2.625 gives 21 px. Each call adds another decoration, so repeated bindings stack them.
 */
internal fun setItemSpacing(spacing: Int, view: RecyclerView) {
    val itemSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        spacing.toFloat(),
        view.resources.displayMetrics
    ).toInt()
    view.addItemDecoration(SpacingItemDecoration(itemSpacing))
}

/** The data-binding scroll listener (the operation lists' next-page trigger); set again, it is not added twice. */
internal fun setRecyclerListener(view: RecyclerView, listener: RecyclerListener) {
    view.removeOnScrollListener(listener)
    view.addOnScrollListener(listener)
}

/** The list's adapter, under the name the operation list's binding sets it: [setRecyclerAdapter]. */
internal fun setAmount(view: RecyclerView, adapter: Amount<*>?) = setRecyclerAdapter(view, adapter)

/**
 * Every scroll event, in either direction and of any size, calls attachTo with the list. Each call
 * adds one more listener.
 */
internal fun addOnScrolledListener(view: RecyclerView, onScrolledListener: RecyclerAttachListener) =
    view.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrolledListener.attachTo(recyclerView)
            }
        }
    )

internal fun replaceItemDecoration(view: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
    // Removing first keeps the same decoration instance from being added twice.
    view.removeItemDecoration(itemDecoration)
    view.addItemDecoration(itemDecoration)
}

/**
 * Null leaves the window as it is. The window comes from the activity found through the view's
 * context.
 */
internal fun setTransparentStatusBar(view: CoordinatorLayout, transparentStatusBar: Boolean?) {
    if (transparentStatusBar == null) return
    findActivity(view)?.window?.also {
        if (transparentStatusBar) {
            // Below API 30 the translucent-status flag is also cleared; from API 30 on it is left
            // untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            // Drawing the system bar backgrounds is what lets statusBarColor take effect.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            it.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val value = TypedValue()
            // Going back to opaque takes the colour from the theme's statusBarColor attribute. If
            // the attribute does not resolve, value.data stays 0, which is Color.TRANSPARENT.
            findActivity(view)?.theme?.resolveAttribute(
                android.R.attr.statusBarColor, value, true
            )
            it.statusBarColor = value.data
        }

    }
}

/**
 * Animates container's elevation when the list leaves or returns to its top. currentElevation and
 * animator are Ref holders that the caller keeps between scroll events, holding the last state and
 * the running animation.
 */
internal fun animateElevationOnScroll(
    view: RecyclerView,
    currentElevation: BooleanRef,
    animator: ObjectRef<ObjectAnimator?>,
    defaultElevation: Float,
    container: AppBarLayout?,
    elevation: Float,
) {
    // True whenever the list is scrolled at all; nothing happens unless this differs from the
    // stored state.
    val changedElevation = view.computeVerticalScrollOffset() != 0
    if (currentElevation.element != changedElevation) {
        currentElevation.element = changedElevation
        val currentElevationOnScroll =
            animator.element?.let { it.animatedValue as? Float } ?: defaultElevation
        animator.element?.cancel()
        // Scrolled goes to defaultElevation and back at the top goes to elevation; for example,
        // returning to offset 0 animates from defaultElevation to elevation over 300 ms.
        val newElevationOnScroll = when (changedElevation) {
            true -> defaultElevation
            false -> elevation
        }
        animator.element = ObjectAnimator.ofFloat(
            container, "elevation", currentElevationOnScroll, newElevationOnScroll
        ).setDuration(300L)
        animator.element?.start()
    }
}

internal fun setVisible(view: View, visible: Boolean?) {
    // Null leaves visibility as it is. False gives GONE, so the view takes no space, unlike
    // setInvisible.
    visible ?: return
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun setInvisible(view: View, invisible: Boolean?) {
    // Null leaves visibility as it is; true gives INVISIBLE, which keeps the view's space.
    invisible ?: return
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

internal fun setEnabled(view: View, enabled: Boolean?) {
    // Null leaves the view as it is.
    enabled ?: return
    view.isEnabled = enabled
}

internal fun setProgressMode(view: TwoLineButtonWithProgress, progressMode: Boolean?) {
    // True passes mode 1; false and null both pass 0.
    view.setMode(if (progressMode == true) 1 else 0)
}

/**
 * True focuses the field and asks for the keyboard. False clears focus and hides the keyboard
 * through the activity. Null does nothing.
 */
internal fun setFocused(view: AppCompatEditText, focused: Boolean?, onlyIfDisabled: Boolean?) {
    when (focused) {
        true -> {
            // With onlyIfDisabled true, the field is enabled before focus is requested.
            if (onlyIfDisabled == true) {
                view.isEnabled = true
            }
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
        false -> {
            view.clearFocus()
            findActivity(view)?.let { hideKeyboard(it) }
        }
        null -> {
        }
    }
}

internal fun setFocusWithPost(view: EditText, focused: Boolean?) {
    // Focus is requested from a posted runnable, on a later pass of the UI thread's queue. False
    // and null do nothing; focus is not cleared.
    view.post {
        if (focused == true) view.requestFocus()
    }
}

internal fun setValidationPattern(view: EditText, pattern: String?) {
    // Any earlier formatter is detached first so watchers do not pile up; a null pattern just
    // removes formatting.
    FormattedTextInput.FormatWatcherDetacher.detach(view)
    pattern?.let { FormattedTextInput(MaskTextFilter(pattern)).attach(view) }
}

internal fun setTextValidation(view: AppCompatEditText, formatter: FormattedTextInput.Formatter?) {
    // Same order as setValidationPattern: detach, then attach the formatter if one is given.
    FormattedTextInput.FormatWatcherDetacher.detach(view)
    formatter?.let { FormattedTextInput(it).attach(view) }
}

internal fun setDigitsFilter(view: EditText, digits: String) {
    // Keeps only the characters listed in digits
    val newFilters = arrayOf<InputFilter>(InputFilter { source, start, end, _, _, _ ->
        val filtered = source.subSequence(start, end).filter { it in digits }
        if (filtered.length == end - start) null else filtered
    })
    // The filter is appended to the existing filters, and each call appends one more.
    view.filters = view.filters + newFilters
}

internal fun setOnFocusChangeListener(editTextView: AppCompatEditText, listener: View.OnFocusChangeListener) {
    editTextView.onFocusChangeListener = listener
}

/**
 * Only items is a candidate here. Null or an empty string clears the background; anything else
 * loads through loadBackground with no error image or callbacks, transformed when
 * backgroundTransformation is set.
 */
internal fun setBackgroundItems(
    view: ViewGroup,
    items: String?,
    backgroundTransformation: ((bitmap: Bitmap) -> Bitmap)?,
) {
    val images =
        listOf<Any?>(items, null, null).mapNotNull { o ->
            when (o) {
                null -> null
                is Drawable -> o
                is Int -> o.takeIf { it != 0 }
                is String -> o.takeIf { it.isNotEmpty() }
                else -> throw IllegalArgumentException()
            }
        }.toList()
    if (images.isEmpty()) view.background = null
    else loadBackground(
        view,
        null,
        null,
        null,
        backgroundTransformation,
        images
    )
}

/**
 * Loads the first image as the view background; each following image is tried when the previous one fails.
 */
private fun loadBackground(
    view: View,
    error: Any?,
    onStart: (() -> Unit)?,
    onDone: (() -> Unit)?,
    transform: ((bitmap: Bitmap) -> Bitmap)?,
    images: List<Any>,
) {
    // images holds only Drawable, non-zero Int or non-empty String values, as the callers build
    // it.
    if (images.isEmpty()) return
    val item = images[0]
    val tail = images.subList(1, images.size)
    // Drawables and resource ids are applied at once and end the chain; later candidates are not
    // used.
    if (item is Drawable) view.background = item
    else if (item is Int) view.setBackgroundResource(item)
    else if (item is String) {
        val request = ImageRequest.Builder(view.context).apply {
            data(item)
            // error is applied as the background at once, while the string loads. A 0 resource id
            // is skipped and any other type throws.
            if (error != null) {
                if (error is Drawable) view.background = error
                else if (error is Int) {
                    if (error != 0) view.setBackgroundResource(error)
                } else throw IllegalArgumentException()
            }
            // What happens when this URL fails depends on the next candidate. With none, loading
            // stops and onDone runs. A Drawable or resource id goes to Coil as the error image.
            // Another string retries loadBackground with the remaining list. onStart runs once per
            // attempt, and on success the bitmap becomes the background.
            val nextItem: Any? = tail.firstOrNull()
            onStart?.invoke()
            if (nextItem == null) listener(onError = { _, _ ->
                onDone?.invoke()
            }, onSuccess = { _, result ->
                setBitmapBackground(view, transform, result)
                onDone?.invoke()
            })
            else if (nextItem is Drawable) this.error(nextItem)
            else if (nextItem is Int) this.error(nextItem)
            else listener(onError = { _, _ ->
                loadBackground(view, error, onStart, onDone, transform, tail)
            }, onSuccess = { _, result ->
                setBitmapBackground(view, transform, result)
                onDone?.invoke()
            })
        }.build()
        // The request has no target; the background is set only from the success listener.
        view.context.imageLoader.enqueue(request)
    }
}

/**
 * Coil's result drawable is turned into a bitmap and passed through transform if one is given. It
 * is wrapped with the view's resources so it keeps the screen density.
 */
private fun setBitmapBackground(view: View, transform: ((bitmap: Bitmap) -> Bitmap)?, result: SuccessResult) {
    val bitmap = result.drawable.toBitmap()
    view.background = BitmapDrawable(
        view.context.resources,
        if (transform != null) transform(bitmap) else bitmap
    )
}

/**
 * The image adapter as the Java bindings call it: the image, then its fallbacks, in the order they
 * are tried (see [setImageSources]).
 */
fun loadImage(
    view: ImageView,
    image: Any?,
    fallbackImage: Any?,
    lastFallbackImage: Any?,
    placeholder: Drawable?,
    fitViewSize: Boolean?,
) = setImageSources(view, image, fallbackImage, lastFallbackImage, placeholder, fitViewSize)

/**
 * Puts image, fallbackImage and lastFallbackImage into a candidate list. Null, resource id 0 and
 * empty strings are dropped; any type other than Drawable, Int or String throws. For example,
 * image "" with a resource id as fallbackImage gives a one-item list, so the resource is set
 * directly. An empty list clears the image.
 */
internal fun setImageSources(
    view: ImageView,
    image: Any?,
    fallbackImage: Any?,
    lastFallbackImage: Any?,
    placeholder: Drawable?,
    fitViewSize: Boolean?,
) {
    val images =
        listOf(image, fallbackImage, lastFallbackImage).mapNotNull { o ->
            when (o) {
                null -> null
                is Drawable -> o
                is Int -> o.takeIf { it != 0 }
                is String -> o.takeIf { it.isNotEmpty() }
                else -> throw IllegalArgumentException()
            }
        }.toList()
    if (images.isEmpty()) view.setImageDrawable(null)
    else loadImage(
        view,
        fitViewSize,
        placeholder,
        null,
        null,
        images
    )
}

/**
 * Loads the first image into the view; each following image is tried when the previous one fails.
 */
private fun loadImage(
    view: ImageView,
    fitViewSize: Boolean?,
    placeholderImage: Any?,
    onStart: (() -> Unit)?,
    onDone: (() -> Unit)?,
    images: List<Any>,
) {
    // Same chain as loadBackground, but strings load through Coil straight into the view as the
    // target.
    if (images.isEmpty()) return
    val item = images[0]
    val tail = images.subList(1, images.size)
    // A Drawable or resource id is shown at once and ends the chain.
    if (item is Drawable) view.setImageDrawable(item)
    else if (item is Int) view.setImageResource(item)
    else if (item is String) {
        val im = view.context.imageLoader
        val request = ImageRequest.Builder(view.context).apply {
            data(item)
            target(view)
            // fitViewSize true makes Coil size the image to the view's measured size.
            if (fitViewSize == true) size(ViewSizeResolver(view))
            // The placeholder shows while loading. Resource id 0 means no placeholder; any type
            // other than Drawable or Int throws.
            if (placeholderImage != null) {
                if (placeholderImage is Drawable) placeholder(placeholderImage)
                else if (placeholderImage is Int) {
                    if (placeholderImage != 0) placeholder(placeholderImage)
                } else throw IllegalArgumentException()
            }
            // Fallback rule for each attempt: with no next candidate, loading ends and onDone
            // runs. A Drawable or resource id becomes Coil's error image. A next string starts a
            // new request with the rest of the list once this one fails.
            val nextItem: Any? = tail.firstOrNull()
            onStart?.invoke()
            if (nextItem == null) listener(onError = { _, _ ->
                onDone?.invoke()
            }, onSuccess = { _, _ ->
                onDone?.invoke()
            })
            else if (nextItem is Drawable) error(nextItem)
            else if (nextItem is Int) error(nextItem)
            else listener(onError = { _, _ ->
                loadImage(view, fitViewSize, placeholderImage, onStart, onDone, tail)
            }, onSuccess = { _, _ ->
                onDone?.invoke()
            })
        }.build()
        im.enqueue(request)
    }
}

/**
 * Replaces all children in list order; null leaves the layout empty.
 */
internal fun setChildViews(view: LinearLayout, views: List<View>?) {
    view.removeAllViews()
    if (views == null) return
    views.forEach { view.addView(it) }
}

/**
 * Rebuilds the group from layoutProvider.data, with one inflated binding per item; null leaves the
 * group empty.
 */
internal fun <E : Any> setItemViews(view: ViewGroup, layoutProvider: ItemLayoutRegistry<E>?) {
    view.removeAllViews()
    layoutProvider ?: return
    val inflater: LayoutInflater? = LayoutInflater.from(view.context)
    val views = layoutProvider.data.mapIndexed { _, item ->
        val resolver = lazy(LayoutResolver(layoutProvider as ItemLayoutRegistry<Any>, item))
        // A RangeSource item supplies its layout id as min and its variable id as max; otherwise
        // LayoutResolver decides, and the lazy wrapper keeps it from running when both are set. A
        // missing variable id falls back to layoutProvider.defaultLayoutRes.
        val startIndex = (item as? RangeSource)?.min ?: resolver.value.layoutRes
        val total = (item as? RangeSource)?.max ?: resolver.value.bindingId
        ?: layoutProvider.defaultLayoutRes
        if (inflater == null) throw IllegalStateException("Must be attached")
        // Inflated against the group without attaching, so layout params come from the group.
        // Views are added only after all items are built.
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            startIndex,
            view,
            false,
            null
        ).apply {
            // Each item gets a lifecycle owner tied to its own root view, when the provider has
            // one.
            lifecycleOwner = layoutProvider.lifecycleOwner?.let { ViewLifecycleOwner(root, it) }
            // After the item is set, a BindingCallback item can work on its root and binding
            // before the bindings run.
            setVariable(total, item)
            (item as? BindingCallback)?.bind(root, this)
            executePendingBindings()
        }.root
    }
    views.forEach { view.addView(it) }
}

/**
 * Rebuilds the radio buttons from holder.items, inflated with layout id holder.startIndex and
 * bound to variable id holder.total. The checked position is kept across the rebuild, and a null
 * holder leaves the group empty.
 */
internal fun setRadioItems(view: RadioGroup, holder: ModelGroup?, stretchItems: Boolean?) {
    // Read before clearing. Because buttons get their list index as id, an id of 2 before the
    // rebuild re-checks the third new button.
    val checkedId = view.checkedRadioButtonId
    view.clearCheck()
    view.removeAllViews()
    holder?.items?.forEachIndexed { index, item ->
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(view.context),
            holder.startIndex,
            view,
            false,
            null
        )
        binding.setVariable(holder.total, item)
        val root = binding.root
        (root as RadioButton).id = index
        // Stretching gives each button an equal share of the width, with weight 1 and width 0. The
        // cast works because the button was inflated against the RadioGroup, whose layout params
        // extend LinearLayout's.
        if (stretchItems == true) {
            val params = root.layoutParams as LinearLayout.LayoutParams
            params.weight = 1.0f
            params.width = 0
        }
        view.addView(root)
        binding.executePendingBindings()
    }
    // -1 means nothing was checked, so nothing is checked again.
    if (checkedId >= 0) {
        view.check(checkedId)
    }
}

/**
 * Null leaves transitions as they are. An existing LayoutTransition is changed in place; otherwise
 * a new one is created.
 */
internal fun setLayoutTransitionEnabled(view: ViewGroup, enabled: Boolean?) {
    if (enabled != null) {
        // False turns off all five transition types.
        if (enabled != true) {
            val layoutTransition = view.layoutTransition ?: LayoutTransition()
            layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
            layoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING)
            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
            layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            layoutTransition.disableTransitionType(LayoutTransition.CHANGING)
            view.layoutTransition = layoutTransition
        } else {
            val layoutTransition = view.layoutTransition ?: LayoutTransition()
            // True only turns on CHANGING, which LayoutTransition has off by default. The other
            // types keep their state, so types turned off by an earlier false stay off.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            view.layoutTransition = layoutTransition
        }
    }
}

internal fun setPagerAdapter(view: ViewPager, adapter: BindingPagerAdapter<*>?) {
    // Only a different adapter is set, so rebinding keeps the pager's pages and position.
    if (view.adapter != adapter)
        view.adapter = adapter
}

internal fun setCurrentPage(view: ViewPager, currentPage: Int?) {
    // Null or the current page does nothing; the change is made without smooth scrolling.
    if (currentPage == null || view.currentItem == currentPage) return
    view.setCurrentItem(currentPage, false)
}

internal fun removeOnPageChangeListener(view: ViewPager, pageSelectedListener: PageSelectedListener?) {
    // All page change listeners are cleared, even when the new one is null.
    view.clearOnPageChangeListeners()
    pageSelectedListener ?: return
    // Adapter change listeners are not cleared above, so this listener's old registration is
    // removed first to keep a single one. It is then added as both a page change and an adapter
    // change listener.
    view.removeOnAdapterChangeListener(pageSelectedListener)
    view.addOnPageChangeListener(pageSelectedListener)
    view.addOnAdapterChangeListener(pageSelectedListener)
}

/**
 * Rounded to the nearest whole number, for example 7.5 gives 8; null gives 0.
 */
internal fun setPageMarginDp(view: ViewPager, pageMargin: Float?) =
    view.setPageMargin(pageMargin?.roundToInt() ?: 0)

/**
 * Depth-first search in child order: a child is checked before its descendants and the first match
 * is returned. Returns null when nothing matches.
 */
internal fun <T> findChildOfType(group: ViewGroup, clazz: Class<T>): T? {
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        if (clazz.isInstance(child)) return child as T
        if (child is ViewGroup) {
            val find = findChildOfType(child, clazz)
            if (find != null) return find
        }
    }
    return null
}

/**
 * Walks the ContextWrapper chain of the view's context until it finds an Activity; an Activity is
 * itself a ContextWrapper, so it is caught inside the loop. Returns null when the chain ends
 * without one.
 */
internal fun findActivity(view: View): Activity? {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return (context as? Activity)
}

internal fun setAmount(view: EditTextAmount, amount: Double?) {
    // Writing only a changed amount keeps a value that came from the field from being written back
    // into it.
    if (view.amount != amount) view.setAmount(amount)
}

/**
 * Each text change notifies the inverse binding. Null adds nothing, and each call adds another
 * watcher.
 */
internal fun setAmountChangeListener(view: EditTextAmount, listener: InverseBindingListener?) {
    if (listener == null) return
    view.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            listener.onChange()
    })
}

/** Shows or hides the end icon; null leaves it as it is. */
internal fun setEndIconVisible(view: TextInputLayout, visible: Boolean?) {
    visible ?: return
    view.isEndIconVisible = visible
}

/**
 * Null or false throws IllegalArgumentException. Calling it again replaces the earlier watcher,
 * found through the view tag, instead of adding a second one.
 */
internal fun setAlwaysVisibleClearText(view: TextInputLayout, enable: Boolean?) {
    if (enable == null || enable == false) throw IllegalArgumentException()
    val tag = R.id.tag_bindingAdapter_customEndIconIsAlwaysVisibleClearText_data
    val holder = view.getTag(tag) as? ClearTextHolder
    holder?.let {
        view.editText?.removeTextChangedListener(it.watcher)
    }
    installClearTextWatcher(tag, view)
    // A new EndIconListener is added on each call.
    view.addOnEditTextAttachedListener(EndIconListener())
    // Tapping the end icon empties the field, and the watcher then hides the icon.
    view.setEndIconOnClickListener {
        view.editText?.setText("")
    }
}

/**
 * Shows the end icon only while the text is not empty and keeps the watcher under the given tag.
 */
internal fun installClearTextWatcher(tag: Int, layout: TextInputLayout) {
    // The icon state is set from the current text first, since the watcher only reacts to later
    // changes. A missing edit text counts as empty and hides the icon.
    val text = layout.editText?.text
    val showEndIcon = !(text.isNullOrEmpty())
    layout.isEndIconVisible = showEndIcon
    // Without an edit text, no watcher is installed and nothing is stored under tag.
    layout.editText?.let { editText ->
        val watcher = ClearTextWatcher(layout)
        editText.addTextChangedListener(watcher)
        layout.setTag(tag, ClearTextHolder(watcher))
    }
}

/**
 * Any non-null enable, true or false, installs the listeners; null installs nothing. focusedView,
 * keyboardHidden and touching are shared by every listener installed here.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun setClearFocusOnTouchOutside(view: ViewGroup, enable: Boolean?) {
    enable ?: return
    val focusedView = ObjectRef<EditText?>()
    val keyboardHidden = BooleanRef()
    // Starts as hidden, so nothing is hidden until an EditText gets focus.
    keyboardHidden.element =
        true
    val touching = BooleanRef()
    view.setOnTouchListener { _, event ->
        handleTouchOutside(touching, focusedView, view, keyboardHidden, event)
    }
    // Children with a CoordinatorLayout behavior also report touches. Their listener returns
    // false, so they still handle the touch themselves.
    view.children.filter(ScrollableViewPredicate)
        .forEach {
            it.setOnTouchListener { _, event ->
                handleTouchOutside(touching, focusedView, view, keyboardHidden, event)
                false
            }
        }
    // Focus moving to an EditText records it and marks the keyboard as shown; focus moving
    // elsewhere changes nothing.
    view.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus is EditText) {
            focusedView.element = newFocus
            keyboardHidden.element = false
        }
    }
}

/**
 * Hides the keyboard and clears the focused field once a touch starts outside of it.
 */
internal fun handleTouchOutside(
    touching: BooleanRef,
    focusedView: ObjectRef<EditText?>,
    group: ViewGroup,
    keyboardHidden: BooleanRef,
    event: MotionEvent,
): Boolean {
    // The gesture ends on up or cancel, whatever the state below.
    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
        touching.element = false
    }
    // With no recorded field, the touch is left to the view.
    if (focusedView.element == null) return false
    // Any action other than down, move, up and cancel is consumed.
    when (event.action) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {}
        // Ending a gesture forgets the field, so later touches pass through until a field gets
        // focus again.
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            touching.element = false
            focusedView.element = null
            return true
        }
        else ->
            return true
    }
    if (event.action == MotionEvent.ACTION_DOWN) {
        touching.element =
            true
    }
    // Only the start of a gesture is checked here: a down, or a move that arrives when no gesture
    // is tracked. If focus is no longer on an EditText, the field is forgotten and the touch
    // passes through.
    if (event.action == MotionEvent.ACTION_DOWN || (!touching.element && event.action == MotionEvent.ACTION_MOVE)) {
        if (findActivity(group)?.currentFocus !is EditText) {
            touching.element = true
            focusedView.element = null
            return false
        }
    }
    touching.element =
        true
    // The keyboard is hidden and focus cleared once per focus. For example, on a tap outside a
    // focused field, the down hides the keyboard and clears focus, then the up forgets the field;
    // both are consumed.
    if (!keyboardHidden.element) {
        keyboardHidden.element =
            true
        findActivity(group)?.let { hideKeyboard(it) }
        focusedView.element?.clearFocus()
    }
    return true
}

/**
 * Removes only the first LineDivider found, then adds a new one with the given spacing and
 * orientation; other decorations stay.
 */
internal fun setSpacingDecoration(view: RecyclerView, orientation: Int?, spacing: Float?) {
    for (i in 0 until view.itemDecorationCount) {
        if (view.getItemDecorationAt(i) is LineDivider) {
            view.removeItemDecorationAt(i)
            break
        }
    }
    view.addItemDecoration(LineDivider(spacing, orientation))
}

/** Scrolls the list to [position]; null leaves it where it is (app.bindings.QuestionsCollectionBindingImpl). */
internal fun scrollToPosition(view: RecyclerView, position: Int?) {
    position ?: return
    view.scrollToPosition(position)
}

/**
 * Sets the app bar's [elevation] and expands or collapses it ([expanded]), animated when [animate];
 * a null value leaves that side as it is (app.bindings.QuestionsCollectionBindingImpl).
 */
internal fun setBehavior(view: AppBarLayout, elevation: Float?, expanded: Boolean?, animate: Boolean) {
    elevation?.let { view.elevation = it }
    expanded?.let { view.setExpanded(it, animate) }
}
