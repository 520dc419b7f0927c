/*
 * Edits one drug-user record in a form and then adds it to the server list, updates it there, or
 * hands it back to the calling screen. initData reads the record passed in the Intent, or builds
 * an empty one tied to the member id, and refreshUi copies every field into the form views.
 * initEvent wires each form view back into the same drugUser object, so the object and the form
 * stay in step. Picking an existing user replaces the object and repaints the form. Add posts a
 * copy with its id cleared, modify needs an id, and save returns the object with RESULT_OK.
 */
package com.crm.sankegsp.ui.ecrm.order.add;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityOrderAddDrugUserBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.DrugUserModel;
import com.crm.sankegsp.ui.selector.CommonSelector;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.utils.Utils;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

public class OrderAddDrugUserActivity extends BaseBindingActivity<ActivityOrderAddDrugUserBinding>{
    /**
     * The single record every listener writes into. It is replaced whole by the picker and by a
     * successful add, and the listeners read this field on each event, so later edits go to the
     * current object.
     */
    private DrugUserModel drugUser;
    /**
     * Member id from the Intent; it becomes the uid of a new record and scopes the drug-user
     * picker.
     */
    private String selectMemberId;


    /**
     * The extra keys here must match those read in initData; passing a null model makes the screen
     * start with an empty record for the member.
     */
    public static Intent createIntent(Context context, DrugUserModel drugUserModel, String memberId) {
        Intent intent = new Intent(context, OrderAddDrugUserActivity.class);
        intent.putExtra("drugUserModel",drugUserModel);
        intent.putExtra("memberId", memberId);
        return intent;
    }

    @Override
    public void initData() {
        selectMemberId = getIntent().getStringExtra("memberId");
        // A missing extra yields null, so a fresh model is created below with only uid set.
        drugUser = (DrugUserModel) getIntent().getSerializableExtra("drugUserModel");
        if (drugUser == null) {
            drugUser = new DrugUserModel();
            drugUser.uid = selectMemberId;
        }
        // Runs once the model exists, because refreshUi dereferences drugUser without a null
        // check.
        refreshUi();
    }


    private void refreshUi() {
        // The selector shows a name only when the record has a server id, meaning it was passed
        // in, picked or added; a fresh record leaves the selector blank.
        if (!TextUtils.isEmpty(drugUser.id)) {
            binding.fsvDrugUser.setRightText(drugUser.name);
        }
        //姓名
        binding.fevName.setRightText(drugUser.name);
        //性别
        binding.frvUserGender.setRadioCheck(drugUser.userGender);
        binding.fevUserAge.setRightText(drugUser.userAge);
        binding.fevUserWeight.setRightText(drugUser.userWeight);
        binding.fevIdCard.setRightText(drugUser.idCard);
        //电话
        binding.fevPhone.setRightText(drugUser.phone);
        //关系
        binding.fsvRelationLable.setRightText(drugUser.getRelationLableDes());
        //是否既往病史
        binding.frvIsBeforeMedicalHistory.setRadioCheck(drugUser.isBeforeMedicalHistory);
        // Clearing the text when the flag is 0 makes refreshUi change the model as well as the
        // view. For example, switching the radio from 1 to 0 calls refreshUi from the listener,
        // which hides the field and sets beforeMedicalHistory to "", discarding typed text.
        if (drugUser.isBeforeMedicalHistory == 0) {
            binding.fevBeforeMedicalHistory.setVisibility(View.GONE);
            drugUser.beforeMedicalHistory = "";
            binding.fevBeforeMedicalHistory.setRightText(drugUser.beforeMedicalHistory);
        } else {
            binding.fevBeforeMedicalHistory.setVisibility(View.VISIBLE);
        }
        binding.frvIsAllergyHistory.setRadioCheck(drugUser.isAllergyHistory);
        // Same hide-and-clear rule for allergy history.
        if (drugUser.isAllergyHistory == 0) {
            binding.fevAllergyHistory.setVisibility(View.GONE);
            drugUser.allergyHistory = "";
            binding.fevAllergyHistory.setRightText(drugUser.allergyHistory);
        } else {
            binding.fevAllergyHistory.setVisibility(View.VISIBLE);
        }
        binding.frvIsFamilyMedicalHistory.setRadioCheck(drugUser.isFamilyMedicalHistory);
        // Same hide-and-clear rule for family medical history.
        if (drugUser.isFamilyMedicalHistory == 0) {
            binding.fevFamilyMedicalHistory.setVisibility(View.GONE);
            drugUser.familyMedicalHistory = "";
            binding.fevFamilyMedicalHistory.setRightText(drugUser.familyMedicalHistory);
        } else {
            binding.fevFamilyMedicalHistory.setVisibility(View.VISIBLE);
        }
        binding.frvLiverFunction.setRadioCheck(drugUser.liverFunction);
        binding.frvKidneyFunction.setRadioCheck(drugUser.kidneyFunction);
        binding.frvGestationLactation.setRadioCheck(drugUser.gestationLactation);
        binding.frvHeartDisease.setRadioCheck(drugUser.heartDisease);
        // These two fields store the picked value text, not a key, so it is shown as it is.
        binding.fsvLactationStatus.setRightText(drugUser.lactationStatus);
        binding.fsvConfirmedDisease.setRightText(drugUser.confirmedDisease);

    }

    @Override
    public void initEvent() {

        binding.fsvDrugUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker lists users for selectMemberId with the current name as its preset;
                // the chosen record replaces the edited one.
                CommonSelector.showDrugUserPickerView(
                        mContext,
                        selectMemberId,
                        drugUser.name,
                        new CommonSelector.CommonCallback<DrugUserModel>() {
                            @Override
                            public void onResult(DrugUserModel data,String text) {
                                OrderAddDrugUserActivity.this.drugUser = data;
                                // Repaints so the form and the flag-dependent fields match the
                                // picked record.
                                refreshUi();
                            }
                        }
                );
            }
        });

        binding.tvAddList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates the form container before any request is sent.
                if (UiUtils.checkForm(binding.llFormBox)) {
                    // The copy with a blank id is what gets posted, so the edited object keeps its
                    // own id until the server answers.
                    DrugUserModel clone = Utils.cloneObject(drugUser);
                    clone.id = "";

                    SimpleRequest
                            .post("cs/api/storeOrder/medicine/add")
                            .with(this)
                            .put(clone)
                            .execute(new DialogCallback<DrugUserModel>(mContext) {
                                @Override
                                public void onSuccess(DrugUserModel data) {
                                    // The returned record replaces the local one, so a later
                                    // modify or save sends the server's version. The form is not
                                    // repainted here.
                                    drugUser = data;
                                    ToastUtils.show("添加成功");
                                }
                            });
                }
            }
        });

        binding.tvModifyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update needs an id, which exists only for a passed-in, picked or added record;
                // otherwise the user is told to add first.
                if (TextUtils.isEmpty(drugUser.id)) {
                    ToastUtils.show("请先把用药人添加至用药人列表");
                    return;
                }
                if (UiUtils.checkForm(binding.llFormBox)) {
                    SimpleRequest
                            .post("cs/api/storeOrder/medicine/update")
                            .with(this)
                            .put(drugUser)
                            .execute(new DialogCallback<DrugUserModel>(mContext) {
                                @Override
                                public void onSuccess(DrugUserModel data) {
                                    // The server's reply is not stored; the local object is
                                    // already what was sent.
                                    ToastUtils.show("修改成功");
                                }
                            });
                }
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UiUtils.checkForm(binding.llFormBox)) {
                    Intent intent = new Intent();
                    // Save does no network call and returns the in-memory object under "obj" for
                    // the caller to read in its result handler.
                    intent.putExtra("obj", drugUser);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


        // Stores the picked value text, matching how refreshUi shows it.
        binding.fsvConfirmedDisease.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String key, String value, Object extra) {
                drugUser.confirmedDisease = value;
            }
        });

        // Text listeners copy input straight into the model, so validation happens only through
        // checkForm.
        binding.fevName.setChangListener(name -> {
            drugUser.name = name;
        });
        binding.frvUserGender.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                // Gender keeps the key as a string, while the other radios parse their key to an
                // int.
                drugUser.userGender = key;
            }
        });
        binding.fsvLactationStatus.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String key, String value, Object extra) {
                drugUser.lactationStatus = value;
            }
        });
        binding.fevUserAge.setChangListener(userAge -> {
            drugUser.userAge = userAge;
        });
        binding.fevUserWeight.setChangListener(userWeight -> {
            drugUser.userWeight = userWeight;
        });
        binding.fevIdCard.setChangListener(idCard -> {
            drugUser.idCard = idCard;
        });
        binding.fevPhone.setChangListener(phone -> {
            drugUser.phone = phone;
        });
        binding.fsvRelationLable.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String key, String value, Object extra) {
                // Stores the key; getRelationLableDes turns it back into display text on repaint.
                drugUser.relationLable = key;
            }
        });
        binding.frvIsBeforeMedicalHistory.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                // These radios need numeric keys, since Integer.parseInt throws on anything else.
                // refreshUi then shows or hides and clears the dependent text field.
                drugUser.isBeforeMedicalHistory = Integer.parseInt(key);
                refreshUi();
            }
        });
        binding.fevBeforeMedicalHistory.setChangListener(beforeMedicalHistory -> {
            drugUser.beforeMedicalHistory = beforeMedicalHistory;
        });
        binding.frvIsAllergyHistory.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                // Same parse-and-repaint step for allergy history.
                drugUser.isAllergyHistory = Integer.parseInt(key);
                refreshUi();
            }
        });
        binding.fevAllergyHistory.setChangListener(allergyHistory -> {
            drugUser.allergyHistory = allergyHistory;
        });
        binding.frvIsFamilyMedicalHistory.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                // Same parse-and-repaint step for family history.
                drugUser.isFamilyMedicalHistory = Integer.parseInt(key);
                refreshUi();
            }
        });
        binding.fevFamilyMedicalHistory.setChangListener(familyMedicalHistory -> {
            drugUser.familyMedicalHistory = familyMedicalHistory;
        });
        binding.frvLiverFunction.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                // No repaint is needed here because no other field depends on this flag.
                drugUser.liverFunction = Integer.parseInt(key);
            }
        });
        binding.frvKidneyFunction.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                drugUser.kidneyFunction = Integer.parseInt(key);
            }
        });
        binding.frvGestationLactation.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                drugUser.gestationLactation = Integer.parseInt(key);
            }
        });
        binding.frvHeartDisease.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int itemId, String key, String value) {
                drugUser.heartDisease = Integer.parseInt(key);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for the binding used throughout this screen.
        return R.layout.activity_order_add_drug_user;
    }
}
