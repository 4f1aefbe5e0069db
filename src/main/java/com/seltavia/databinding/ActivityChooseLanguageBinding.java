/*
 * Declares the bindable surface of the language-picker layout. Its only public view reference is
 * the language list, and it holds a Constants in mText for the implementing class to turn into
 * text. The inflate overloads build R.layout.activity_choose_language, bind wraps an existing
 * view, and the shorter forms supply DataBindingUtil's default component.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavia.R;
import com.seltavia.utils.Constants;

public abstract class ActivityChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Written only through the subclass's setText and read back by getText.
   */
  @Bindable
  protected Constants mText;

  protected ActivityChooseLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLanguage) {
    // _localFieldCount is handed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguage = rvLanguage;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLanguageBinding>inflateInternal(inflater, R.layout.activity_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLanguageBinding>inflateInternal(inflater, R.layout.activity_choose_language, null, false, component);
  }

  public static ActivityChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails at the cast unless the view is the root of an activity_choose_language layout.
    return (ActivityChooseLanguageBinding)bind(component, view, R.layout.activity_choose_language);
  }
}
