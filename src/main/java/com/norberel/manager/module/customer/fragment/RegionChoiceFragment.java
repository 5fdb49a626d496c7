/*
 * Shows a bottom-anchored dialog with three linked wheels for picking a province, city and area
 * from region lists passed in its arguments. onCreateView reads the lists and starting positions,
 * and loadData binds each list to its wheel. Three position fields track the wheel moves. Moves on
 * the first two wheels are forwarded to the listener, so the host can fetch dependent lists and
 * push them back through loadDataCity and loadDataArea. The confirm button reports the three
 * positions, and every load method needs the views found in onCreateView.
 */
package com.norberel.manager.module.customer.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.fenrobex.commonlib.view.wheelview.ArrayWheelAdapter;
import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.api.bean.RegionBean;

import java.util.ArrayList;
import java.util.List;

public class RegionChoiceFragment extends AppCompatDialogFragment {

    public static final String TAG = "RegionChoiceFragment";

    /**
     * Set in onAttach and used to build the adapters, so any load that creates an adapter must run
     * after attachment.
     */
    private Context context;

    private Button cancel;
    private Button ensure;

    private WheelView choiceOne;
    private WheelView choiceTwo;
    private WheelView choiceThree;

    /**
     * Each adapter is built only on the first load for its wheel; later loads keep the same
     * adapter and only rebind it to the wheel.
     */
    private ArrayWheelAdapter<RegionBean> adapterOne;
    private ArrayWheelAdapter<RegionBean> adapterTwo;
    private ArrayWheelAdapter<RegionBean> adapterThree;

    /**
     * These three hold wheel positions rather than region ids. They seed setCurrentItem and are
     * what onSelected reports.
     */
    private Integer provinceIndex = 0;
    private Integer cityIndex = 0;
    private Integer areaIndex = 0;

    /**
     * May be null, and every callback checks it first; the host sets it after creation, so a wheel
     * move made before that is not forwarded.
     */
    protected RegionChangingListener regionChangingListener;

    public RegionChoiceFragment() {
    }

    public RegionChangingListener getRegionChangingListener() {
        return regionChangingListener;
    }

    public void setRegionChangingListener(RegionChangingListener regionChangingListener) {
        this.regionChangingListener = regionChangingListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An untitled dialog in the ActionSheet style, which works with the bottom gravity set in
        // onCreateView and the full-width window set in onStart.
        setStyle(STYLE_NO_TITLE, R.style.ActionSheet);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plural_choice_dialog, container, false);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // The views must be found before listeners are attached to them and before loadData binds
        // the adapters.
        initView(view);
        initListener();

        Bundle arguments = getArguments();
        List<RegionBean> regionsOne = null;
        List<RegionBean> regionsTwo = null;
        List<RegionBean> regionsThree = null;

        // Without arguments no adapter is bound, the wheels stay empty and all three positions
        // stay at 0. The "one", "two" and "three" lists feed the province, city and area wheels,
        // and the "...Id" keys carry wheel positions that default to 0 when absent.
        if (arguments != null) {
            regionsOne = (ArrayList<RegionBean>) arguments.getSerializable("one");
            regionsTwo = (ArrayList<RegionBean>) arguments.getSerializable("two");
            regionsThree = (ArrayList<RegionBean>) arguments.getSerializable("three");

            provinceIndex = arguments.getInt("provinceId", 0);
            cityIndex = arguments.getInt("cityId", 0);
            areaIndex = arguments.getInt("areaId", 0);
            loadData(regionsOne, regionsTwo, regionsThree);
        }

        return view;
    }

    private void initView(View view) {
        cancel = view.findViewById(R.id.dialog_btn_cancel);
        ensure = view.findViewById(R.id.dialog_btn_ensure);

        cancel.setText(R.string.text_basic_cancel);
        ensure.setText(R.string.text_basic_confirm);

        choiceOne = view.findViewById(R.id.plural_choice_dialog_one);
        choiceTwo = view.findViewById(R.id.plural_choice_dialog_two);
        choiceThree = view.findViewById(R.id.plural_choice_dialog_three);
    }

    private void initListener() {
        cancel.setOnClickListener(v -> dismiss());
        // Reports the positions last recorded by the wheel listeners, which start from the
        // argument values, so confirming without moving any wheel returns the starting positions.
        ensure.setOnClickListener(v -> {
            if (regionChangingListener != null) {
                regionChangingListener.onSelected(provinceIndex, cityIndex, areaIndex);
            }
            dismiss();
        });

        // The listener hears about the move before provinceIndex changes, so a host reacting to
        // level 1 must use newIndex rather than this field.
        choiceOne.addChangingListener((wheel, oldValue, newValue) -> {
            if (regionChangingListener != null) {
                regionChangingListener.changingTouch(1, oldValue, newValue);
            }
            provinceIndex = newValue;
        });
        choiceTwo.addChangingListener((wheel, oldValue, newValue) -> {
            if (regionChangingListener != null) {
                regionChangingListener.changingTouch(2, oldValue, newValue);
            }
            cityIndex = newValue;
        });
        // The area wheel has no level below it, so it only records its position and does not
        // notify the listener.
        choiceThree.addChangingListener((wheel, oldValue, newValue) -> {
            areaIndex = newValue;
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and content height on a transparent window, so only the layout's own
                // background shows along the bottom edge.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().setCancelable(true);
                getDialog().setCanceledOnTouchOutside(true);
            }
        }
    }

    /**
     * Binds the province, city and area wheels, each at its stored position with seven visible
     * rows. It needs the views from initView and the context from onAttach. An adapter that
     * already exists is kept, so the lists passed in only take effect for wheels that have no
     * adapter yet.
     */
    public void loadData(List<RegionBean> regionsOne, List<RegionBean> regionsTwo, List<RegionBean> regionsThree) {
        if (adapterOne == null)
            adapterOne = new ArrayWheelAdapter<>(context, regionsOne);
        adapterOne.setItemResource(R.layout.layout_wheelview_item);
        adapterOne.setItemTextResource(R.id.wheelview_item_tv);
        choiceOne.setWheelForeground(R.color.color_dialog_eee);
        choiceOne.setViewAdapter(adapterOne);
        choiceOne.setCurrentItem(provinceIndex);
        choiceOne.setVisibleItems(7);

        if (adapterTwo == null)
            adapterTwo = new ArrayWheelAdapter<>(context, regionsTwo);
        adapterTwo.setItemResource(R.layout.layout_wheelview_item);
        adapterTwo.setItemTextResource(R.id.wheelview_item_tv);
        choiceTwo.setWheelForeground(R.color.color_dialog_eee);
        choiceTwo.setViewAdapter(adapterTwo);
        choiceTwo.setCurrentItem(cityIndex);
        choiceTwo.setVisibleItems(7);

        if (adapterThree == null)
            adapterThree = new ArrayWheelAdapter<>(context, regionsThree);
        adapterThree.setItemResource(R.layout.layout_wheelview_item);
        adapterThree.setItemTextResource(R.id.wheelview_item_tv);
        choiceThree.setViewAdapter(adapterThree);
        choiceThree.setCurrentItem(areaIndex);
        choiceThree.setVisibleItems(7);
    }

    /**
     * Needs the views from onCreateView. Rebinds the city wheel and returns it to the cityIndex
     * position.
     */
    public void loadDataCity(List<RegionBean> regionsTwo) {
        // Only the first call builds the adapter from regionsTwo; later calls rebind the existing
        // adapter, so the wheel shows whatever list that adapter already holds.
        if (adapterTwo == null)
            adapterTwo = new ArrayWheelAdapter<>(context, regionsTwo);
        adapterTwo.setItemResource(R.layout.layout_wheelview_item);
        adapterTwo.setItemTextResource(R.id.wheelview_item_tv);
        choiceTwo.setWheelForeground(R.color.color_dialog_eee);
        choiceTwo.setViewAdapter(adapterTwo);
        choiceTwo.setCurrentItem(cityIndex);
        // A shorter list keeps the wheel on its last city, which is then the one reported.
        cityIndex = choiceTwo.getCurrentItem();
        choiceTwo.setVisibleItems(7);
    }

    /**
     * Needs the views from onCreateView. Rebinds the area wheel and returns it to the areaIndex
     * position.
     */
    public void loadDataArea(List<RegionBean> regionsThree) {
        if (adapterThree == null)
            adapterThree = new ArrayWheelAdapter<>(context, regionsThree);
        adapterThree.setItemResource(R.layout.layout_wheelview_item);
        adapterThree.setItemTextResource(R.id.wheelview_item_tv);
        choiceThree.setViewAdapter(adapterThree);
        choiceThree.setCurrentItem(areaIndex);
        // Reads the position back so that the area index reported on confirm matches what the
        // wheel shows after the rebind.
        areaIndex = choiceThree.getCurrentItem();
        choiceThree.setVisibleItems(7);
    }


    /**
     * Packs the four values into the arguments under the keys "type", "index", "id" and "falg",
     * then attaches them before returning the new instance.
     */
    public static RegionChoiceFragment newInstance(int id, int index, int type, boolean falg) {
        Bundle bundle = new Bundle();
        RegionChoiceFragment fragment = new RegionChoiceFragment();
        bundle.putInt("type", type);
        bundle.putInt("index", index);
        bundle.putInt("id", id);
        bundle.putBoolean("falg", falg);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callbacks from the picker. changingTouch gets level 1 for the province wheel and 2 for the
     * city wheel, with the wheel positions before and after the move. onSelected gets the three
     * wheel positions on confirm, not region ids.
     */
    public interface RegionChangingListener {

        void changingTouch(Integer level, Integer oldIndex, Integer newIndex);

        void onSelected(Integer provinceIndex, Integer cityIndex, Integer areaIndex);
    }


}
