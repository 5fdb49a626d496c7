/*
 * Edits a customer's address as a region picked through the presenter plus a typed detail line,
 * and saves them from the title bar's right button. An incoming address is either plain text or a
 * detail part and a JSON string array joined by "@@@@@". The array part is kept verbatim in a
 * hidden field, so saving rebuilds the same format. The presenter fills the region text through
 * showAddress and the hidden part through getAllAddress, and receives the pieces in saveAddress.
 */
package com.norberel.manager.module.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.presenter.CustomerAddressPresenter;
import com.norberel.manager.module.customer.view.ICustomerAddressView;

import java.util.List;

public class CustomerAddressActivity extends BaseSecondaryMvpActivity<CustomerAddressPresenter> implements ICustomerAddressView {
    private AppCompatTextView mTvDetail;
    private AppCompatTextView mRegionSelect;
    private AppCompatEditText addressEt;
    /**
     * Holds "@@@@@" followed by the region JSON array and never the detail text; onClick appends
     * it to the detail to form the stored address.
     */
    private AppCompatEditText addressEtHidden;
    /**
     * Starts as the incoming extra, with null turned into an empty string, and is replaced
     * whenever getAllAddress is called.
     */
    private String address;

    /**
     * Launches for a result with request code 100, so the caller gets the outcome in its
     * onActivityResult; the address goes under "params" and the customer type under
     * "customerType".
     */
    public static void start(Activity context, String address, Integer customerType) {
        Intent intent = new Intent(context, CustomerAddressActivity.class);
        intent.putExtra("params", address);
        intent.putExtra("customerType", customerType);
        context.startActivityForResult(intent, 100);
    }

    @Override
    public void initView() {
        setTitleRight(ResLoader.String(this, R.string.text_basic_save), R.color.color_common_blue_4aa4fc);
        initSelectView(R.id.customer_info_layout_gender, R.string.text_customer_address, false);
        mTvDetail = findViewById(R.id.customer_address_tv_detail);
        mTvDetail.setText("详细地址");
        addressEt = findViewById(R.id.detail_address_et);
        addressEtHidden = findViewById(R.id.detail_address_et_hidden);
        showPageTitle(ResLoader.String(this, R.string.text_customer_address));
        // initData runs before the incoming address is parsed, so a region found by the parse
        // overwrites any region text initData sets synchronously.
        mPresenter.initData();
        Intent intent = getIntent();
        this.address = intent.getStringExtra("params");
        // A missing extra becomes an empty string, so the parse below never receives null.
        if (this.address == null) {
            this.address = "";
        }
        analysisHouseAddress(this.address);
    }

    private void initSelectView(int id, int title, boolean required) {
        View layout = findViewById(id);
        AppCompatTextView tvTitle = layout.findViewById(R.id.customer_info_tv_gender);
        showTextViewText(tvTitle, title, required);
        AppCompatTextView selectTextview = layout.findViewById(R.id.customer_info_tv_gender_select);
        // Only the address row's text view is kept; setListener dereferences mRegionSelect, so
        // this assignment must have happened first.
        if (title == R.string.text_customer_address) {
            mRegionSelect = selectTextview;
        }
    }

    private void showTextViewText(AppCompatTextView textView, int title, boolean required) {
        // Required titles get a "{*}" prefix, which ColorPhrase styles with innerColor while the
        // rest of the title gets outerColor.
        if (required) {
            textView.setText(ColorPhrase.from("{*}" + getStringByStringRes(title))
                    .outerColor(ResLoader.Color(this, R.color.color_text_gray_black_333))
                    .innerColor(ResLoader.Color(this, R.color.color_brown_f41337))
                    .format()
            );
        } else {
            textView.setText(title);
        }
    }

    private String getStringByStringRes(int res) {
        return ResLoader.String(this, res);
    }

    @Override
    public void setListener() {
        mRegionSelect.setOnClickListener(view -> mPresenter.showChoice());
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showPageTitle(int titleRes) {
        if (0 != titleRes) {
            setTitle(titleRes);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_address;
    }

    @Override
    public void showPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right button is the Save action set up in initView.
        if (v.getId() == R.id.btn_right) {
            // Rebuilds the stored form: detail "Room 5" plus hidden "@@@@@[...]" gives "Room
            // 5@@@@@[...]", which analysisHouseAddress can split again; with an empty hidden field
            // it is just the detail.
            String addressAll = addressEt.getText().toString() + addressEtHidden.getText().toString();
            // The display form joins region text and detail with no separator, while
            // provinceCityAreaStr is the region text alone.
            String displayAddress = mRegionSelect.getText().toString() + addressEt.getText().toString();
            String provinceCityAreaStr = mRegionSelect.getText().toString();
            String detailAddress = addressEt.getText().toString();
            mPresenter.saveAddress(addressAll, displayAddress, provinceCityAreaStr, detailAddress);
        }
    }

    @Override
    public void showAddress(String address) {
        mRegionSelect.setText(address);
    }

    @Override
    public void getAllAddress(String hiddenAll, String addressAll) {
        addressEtHidden.setText(hiddenAll);
        this.address = addressAll;
    }

    //解析地址内容
    private void analysisHouseAddress(String address) {
        // An empty address only empties the detail box and leaves the region text as it was.
        if (CheckUtil.isEmpty(address)) {
            addressEt.setText(address);
        } else {  //格式：详细地址 @@@@@ JSON数组（省市区等信息）
            // split drops trailing empty strings but keeps a leading one: "@@@@@[...]" gives two
            // parts with an empty detail, "Room 5@@@@@" gives one part, and two separators give
            // three, so the last two fall to the plain-text branch.
            String[] addressSplit = address.split("@@@@@");
            if (addressSplit.length == 2) {
                addressEt.setText(addressSplit[0]);// 详细地址部分
                Gson gson = new Gson();
                List<String> addressList = gson.fromJson(addressSplit[1], new TypeToken<List<String>>() {
                }.getType());
                // Only arrays of five or six strings fill the region, joining elements from index
                // 3 on with no separator: six entries a to f show "def", five entries a to e show
                // "de". Any other size leaves the region text unchanged, yet the JSON part is
                // still kept below.
                if (addressList.size() == 6) {
                    showAddress(addressList.get(3) + addressList.get(4) + addressList.get(5));
                }
                if (addressList.size() == 5) {
                    showAddress(addressList.get(3) + addressList.get(4));
                }
                addressEtHidden.setText("@@@@@" + addressSplit[1]);// 隐藏的省市区JSON部分
            } else {
                //没有分隔符就显示普通地址（手动编辑过）
                addressEt.setText(address);
            }
        }
    }
}
