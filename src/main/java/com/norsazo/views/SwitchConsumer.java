/*
 * A single RxJava Consumer that picks its behaviour from the action code given at construction.
 * Each case casts target and argument to the types that action expects, and casts the emitted
 * value to the type its stream delivers. Codes 0 to 5 each have their own case, and every other
 * code falls to the paint-calculator case. Nothing checks these types, so a target, argument or
 * value of the wrong kind throws ClassCastException inside accept. The instance holds no state
 * beyond its three final fields.
 */
package com.norsazo.views;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.MultiColorCollectionRow;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.ToastDialog;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.utils.CollectionHelper;
import com.norsazo.viewmodels.fragmentviewmodel.CollectionViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.MainDrawerListener;
import com.norsazo.views.fragments.ActionFragment;
import com.norsazo.views.fragments.colours.ColourFragment;
import com.norsazo.views.fragments.colours.ColoursAction;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Consumer;

public final class SwitchConsumer implements Consumer {
    public final int action;
    public final Object target;
    public final Object argument;

    public SwitchConsumer(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        List groupedList;
        switch (this.action) {
            // Action 0 handles the Boolean from a NewProjectBottomSheet save. True writes the
            // saved name into the name field and calls listener.onItemSave, and the sheet is
            // dismissed either way.
            case 0:
                NewProjectBottomSheet newProjectBottomSheet = (NewProjectBottomSheet) this.target;
                MyIdeaName myIdeaName = (MyIdeaName) this.argument;
                Boolean bool = (Boolean) obj;
                int i = NewProjectBottomSheet.INITIAL_FLAG;
                newProjectBottomSheet.getClass();
                if (bool.booleanValue()) {
                    newProjectBottomSheet.binding.secondInput.setText(myIdeaName.getIdeaName());
                    newProjectBottomSheet.listener.onItemSave();
                }
                newProjectBottomSheet.dismiss();
                return;
            // Action 1 attaches a MainDrawerListener built from the emitted Bundle, the drawer and
            // the activity; each emission adds another listener.
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                DrawerLayout drawerLayout = (DrawerLayout) this.argument;
                android.os.Bundle bundle = (android.os.Bundle) obj;
                mainActivity.getClass();
                drawerLayout.addDrawerListener(new MainDrawerListener(bundle, drawerLayout, mainActivity));
                return;
            // Action 2 stores the emitted list on the landing item and refreshes the whole adapter
            // with notifyDataSetChanged.
            case 2:
                ActionFragment actionFragment = (ActionFragment) this.target;
                LandingHomeItem landingHomeItem = (LandingHomeItem) this.argument;
                List list = (List) obj;
                int i2 = ActionFragment.ZERO;
                actionFragment.getClass();
                landingHomeItem.setData(list);
                actionFragment.adapter.notifyDataSetChanged();
                return;
            // Action 3 closes the colour fragment's bottom sheet if one is open, logs a
            // saved_color event, starts saving the colour and shows a toast naming the idea. The
            // emitted Boolean is not read.
            case 3:
                ColourFragment colourFragment = (ColourFragment) this.target;
                MyIdeaName myIdeaName2 = (MyIdeaName) this.argument;
                Boolean bool2 = (Boolean) obj;
                BottomSheetDialogFragment bottomSheet = colourFragment.bottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_id", colourFragment.itemId);
                bundle2.putString("content_type", "colour_save");
                AnalyticsTracker.getInstance().logEvent(bundle2, "saved_color");
                colourFragment.disposables.add(colourFragment.colourRepository.saveColour(colourFragment.itemId, colourFragment.colourRgb).doOnComplete(new ColoursAction(0, colourFragment, myIdeaName2)).subscribe());
                // The toast is shown right after the save is subscribed, without waiting for
                // doOnComplete.
                new ToastDialog(colourFragment.getActivity(), z0.c(colourFragment.getContext(), "workspace_projects_colour_Save") + " '" + myIdeaName2.getIdeaName() + "'").show();
                return;
            // Action 4 turns the colours in argument into adapter rows; nothing happens when
            // selectedPalettePosition is negative.
            case 4:
                MultiCollectionBaseFragment multiCollectionBaseFragment = (MultiCollectionBaseFragment) this.target;
                List list2 = (List) this.argument;
                Integer num = (Integer) obj;
                int i3 = MultiCollectionBaseFragment.ZERO_INDEX;
                multiCollectionBaseFragment.getClass();
                boolean z = num.intValue() > 1;
                // Colours are grouped for the selected palette (position 0, the first, by default).
                if (multiCollectionBaseFragment.selectedPalettePosition >= 0) {
                    CollectionViewModel collectionViewModel = multiCollectionBaseFragment.fragmentViewModel;
                    int collectionViewType = multiCollectionBaseFragment.getCollectionViewType();
                    collectionViewModel.getClass();
                    ArrayList arrayList = new ArrayList();
                    // LinkedHashMap keeps keys in first-seen order, so rows appear in the order in
                    // which their first colour occurs in the list.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Color color = (Color) it.next();
                        // The default key is page-row, so colours on page 2 row 1 and on page 2
                        // row 3 form rows '2-1' and '2-3'. In view type 5, a non-empty sensation
                        // replaces the row, so page 3 with 'Calm' gives '3_Calm'.
                        String str = color.getDisplayPage() + "-" + color.getDisplayRow();
                        if (collectionViewType == 5 && !TextUtils.isEmpty(color.getSensation())) {
                            str = color.getDisplayPage() + "_" + color.getSensation();
                        }
                        if (linkedHashMap.containsKey(str)) {
                            groupedList = (List) linkedHashMap.get(str);
                            groupedList.add(color);
                        } else {
                            groupedList = new ArrayList();
                            groupedList.add(color);
                        }
                        linkedHashMap.put(str, groupedList);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        MultiColorCollectionRow multiColorCollectionRow = new MultiColorCollectionRow((List) entry.getValue());
                        if (collectionViewType == 5 && ((String) entry.getKey()).contains("_")) {
                            // A limit of 2 splits only at the first underscore, so key
                            // '3_Warm_Soft' yields the category 'Warm_Soft'.
                            multiColorCollectionRow.setColorCategoryName(((String) entry.getKey()).split("_", 2)[1]);
                        }
                        arrayList.add(multiColorCollectionRow);
                    }
                    // !z is true when the emitted count is 0 or 1 and false when it is above 1.
                    multiCollectionBaseFragment.updateAdapter(arrayList, !z);
                    return;
                }
                return;
            // Action 5 reloads the idea details and then shows the toast passed as argument. The
            // emitted Boolean is not read.
            case 5:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) this.target;
                ToastDialog toastDialog = (ToastDialog) this.argument;
                Boolean bool3 = (Boolean) obj;
                String str2 = IdeaDetailsFragment.className;
                ideaDetailsFragment.loadIdeaData();
                toastDialog.show();
                return;
            // Any other action feeds the emitted list to the paint calculator. A null or empty
            // list does nothing. Otherwise the collections from CollectionHelper, the fragment as
            // listener and its collectionId are set on the selection sheet before it is shown
            // under the tag 'BottomSheet'.
            default:
                PaintCalculatorFragment2 paintCalculatorFragment2 = (PaintCalculatorFragment2) this.target;
                CollectionSelectionBottomSheet collectionSelectionBottomSheet = (CollectionSelectionBottomSheet) this.argument;
                List list3 = (List) obj;
                String str3 = PaintCalculatorFragment2.TAG;
                paintCalculatorFragment2.getClass();
                if (list3 != null && list3.size() > 0) {
                    List<Collection> collectionList = CollectionHelper.getCollections(paintCalculatorFragment2.getContext(), list3);
                    FragmentManager supportFragmentManager = paintCalculatorFragment2.getFragmentManager();
                    String str4 = paintCalculatorFragment2.collectionId;
                    collectionSelectionBottomSheet.collections = collectionList;
                    collectionSelectionBottomSheet.listener = paintCalculatorFragment2;
                    collectionSelectionBottomSheet.collectionType = str4;
                    collectionSelectionBottomSheet.show(supportFragmentManager, "BottomSheet");
                    return;
                }
                return;
        }
    }
}
