/*
 * Declares the binding for the fragment_pay2 layout: fifteen final view references, a bindable
 * PayVm field, and static factories that create or attach an instance. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_pay2, and both bind overloads end in the base bind
 * with the same layout id. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views in through the
 * constructor and implements setVm, and getVm reads whatever that implementation stores in mVm.
 */
package com.weldadex.frog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldadex.frog.R;
import com.weldadex.frog.pay.PayVm;

public abstract class FragmentPay2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivProtocol;

    @NonNull
    public final LinearLayout llAliPay;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayoutCompat llHead;

    @NonNull
    public final LinearLayoutCompat llProtocol;

    @NonNull
    public final LinearLayoutCompat llProtocolPay;

    @NonNull
    public final LinearLayoutCompat llSsRule;

    @NonNull
    public final LinearLayoutCompat llSsRulePay;

    @NonNull
    public final LinearLayout llVxPay;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMonthlyIndicate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeIndicate;

    @Bindable
    protected PayVm mVm;

    /**
     * _localFieldCount is the number of observed-field slots the subclass reserves. The view
     * arguments come from the subclass's mapped view array, in the order the subclass casts them.
     */
    protected FragmentPay2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProtocol
        , LinearLayout llAliPay
        , LinearLayout llConfirm
        , LinearLayoutCompat llHead
        , LinearLayoutCompat llProtocol
        , LinearLayoutCompat llProtocolPay
        , LinearLayoutCompat llSsRule
        , LinearLayoutCompat llSsRulePay
        , LinearLayout llVxPay
        , RecyclerView rv
        , TextView tvCount
        , TextView tvMonth
        , TextView tvMonthlyIndicate
        , TextView tvTime
        , TextView tvTimeIndicate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProtocol = ivProtocol;
        this.llAliPay = llAliPay;
        this.llConfirm = llConfirm;
        this.llHead = llHead;
        this.llProtocol = llProtocol;
        this.llProtocolPay = llProtocolPay;
        this.llSsRule = llSsRule;
        this.llSsRulePay = llSsRulePay;
        this.llVxPay = llVxPay;
        this.rv = rv;
        this.tvCount = tvCount;
        this.tvMonth = tvMonth;
        this.tvMonthlyIndicate = tvMonthlyIndicate;
        this.tvTime = tvTime;
        this.tvTimeIndicate = tvTimeIndicate;
    }

    public PayVm getVm() {
        return mVm;
    }

    /**
     * This is left to the concrete subclass, and it is the only abstract member here.
     */
    public abstract void setVm(@Nullable PayVm vm);

    @NonNull
    public static FragmentPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point. It delegates to the four-argument overload with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When root is non-null
        // it still supplies layout parameters.
        return ViewDataBinding.<FragmentPay2Binding>inflateInternal(inflater, R.layout.fragment_pay2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPay2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated detached, so any layout parameters that depend on a
        // parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPay2Binding>inflateInternal(inflater, R.layout.fragment_pay2, null, false, component);
    }

    public static FragmentPay2Binding bind(@NonNull View view) {
        // This attaches a binding to a view tree already inflated from fragment_pay2 instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPay2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base bind method can match the view to this layout before
        // the cast.
        return (FragmentPay2Binding)bind(component, view, R.layout.fragment_pay2);
    }

}
