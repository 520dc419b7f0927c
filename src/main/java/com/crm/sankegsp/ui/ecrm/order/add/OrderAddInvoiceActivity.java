/*
 * Edits the invoice details of an order and returns the edited invoice model to the calling
 * screen. initData reads an invoice model and an order model from the launching Intent. refreshUi
 * then shows or hides form rows by invoice type and copies every model value into its row.
 * Listeners registered in initEvent write each edit straight into the shared invoiceModel, and
 * some of them call refreshUi again. Save returns that model as the result. The listeners
 * dereference invoiceModel, so they rely on initData having set it first.
 */
package com.crm.sankegsp.ui.ecrm.order.add;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityOrderAddInvoiceBinding;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderInvoiceModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.selector.DataHelper;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

public class OrderAddInvoiceActivity extends BaseBindingActivity<ActivityOrderAddInvoiceBinding> {
    /**
     * The single working copy of the invoice. Every listener mutates it, refreshUi only reads it,
     * and save returns this same object.
     */
    private OrderInvoiceModel invoiceModel;
    /**
     * Only read by the use-address button, which copies the order's recipient and address into the
     * invoice.
     */
    private OrderModel orderModel;

    /**
     * Both models travel as extras under the keys "invoiceModel" and "orderModel". initData reads
     * them back with getSerializableExtra under the same keys, so the keys must stay in step.
     */
    public static Intent createIntent(Context context, OrderInvoiceModel invoiceModel, OrderModel orderModel) {
        Intent intent = new Intent(context, OrderAddInvoiceActivity.class);
        intent.putExtra("invoiceModel", invoiceModel);
        intent.putExtra("orderModel", orderModel);
        return intent;
    }

    @Override
    public void initData() {
        invoiceModel = (OrderInvoiceModel) getIntent().getSerializableExtra("invoiceModel");
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        // A caller may pass no invoice. A blank model is then edited instead, so refreshUi and the
        // listeners never see null.
        if (invoiceModel == null) {
            invoiceModel = new OrderInvoiceModel();
        }
        refreshUi();
    }

    private void refreshUi() {
        // The radio is set from the stored type first. The visibility branches below then match
        // the type it shows.
        binding.frvInvoiceType.setRadioCheck(invoiceModel.invoiceType);
//invoiceType：0 不开发票，隐藏所有字段；
//1：invoiceTitle、invoiceTitleName、invoiceContent、addressee（收件人）、deliveryAddress（寄送地址）、deliveryPostNumber（邮编）；
//2：invoiceTitleName、invoiceContent、payTaxesNumber(纳税人识别号)、openBank(开户银行)、unitName(单位名称)、bankAccount（银行账号）、
//registeredTelephone(注册电话)、registeredAddress(注册地址)、addressee（收件人）、deliveryAddress（寄送地址）、deliveryPostNumber（邮编）；

        if (invoiceModel.invoiceType == 0) {
            // Type 0 hides every row, including the use-address link, since nothing is collected.
            binding.tvUseAddress.setVisibility(View.GONE);
            binding.fsvInvoiceTitle.setVisibility(View.GONE);
            binding.fevInvoiceTitleName.setVisibility(View.GONE);
            binding.fsvInvoiceContent.setVisibility(View.GONE);
            binding.fevPayTaxesNumber.setVisibility(View.GONE);
            binding.fevOpenBank.setVisibility(View.GONE);
            binding.fevUnitName.setVisibility(View.GONE);
            binding.fevBankAccount.setVisibility(View.GONE);
            binding.fevRegisteredTelephone.setVisibility(View.GONE);
            binding.fevRegisteredAddress.setVisibility(View.GONE);
            binding.fevAddressee.setVisibility(View.GONE);
            binding.fevDeliveryAddress.setVisibility(View.GONE);
            binding.fevDeliveryPostNumber.setVisibility(View.GONE);
        } else if (invoiceModel.invoiceType == 1) {
            // Type 1 shows the title selector, title name, content and delivery rows, and hides
            // the company tax and bank rows.
            binding.tvUseAddress.setVisibility(View.VISIBLE);
            binding.fsvInvoiceTitle.setVisibility(View.VISIBLE);
            binding.fevInvoiceTitleName.setVisibility(View.VISIBLE);
            binding.fsvInvoiceContent.setVisibility(View.VISIBLE);
            binding.fevPayTaxesNumber.setVisibility(View.GONE);
            binding.fevOpenBank.setVisibility(View.GONE);
            binding.fevUnitName.setVisibility(View.GONE);
            binding.fevBankAccount.setVisibility(View.GONE);
            binding.fevRegisteredTelephone.setVisibility(View.GONE);
            binding.fevRegisteredAddress.setVisibility(View.GONE);
            binding.fevAddressee.setVisibility(View.VISIBLE);
            binding.fevDeliveryPostNumber.setVisibility(View.VISIBLE);
            binding.fevDeliveryAddress.setVisibility(View.VISIBLE);
        } else if (invoiceModel.invoiceType == 2) {
            // Type 2 hides the title selector and shows the company tax, bank and registration
            // rows plus delivery. A type other than 0, 1 or 2 changes no visibility, so the rows
            // keep whatever state they had.
            binding.tvUseAddress.setVisibility(View.VISIBLE);
            binding.fsvInvoiceTitle.setVisibility(View.GONE);
            binding.fevInvoiceTitleName.setVisibility(View.VISIBLE);
            binding.fsvInvoiceContent.setVisibility(View.VISIBLE);
            binding.fevPayTaxesNumber.setVisibility(View.VISIBLE);
            binding.fevOpenBank.setVisibility(View.VISIBLE);
            binding.fevUnitName.setVisibility(View.VISIBLE);
            binding.fevBankAccount.setVisibility(View.VISIBLE);
            binding.fevRegisteredTelephone.setVisibility(View.VISIBLE);
            binding.fevRegisteredAddress.setVisibility(View.VISIBLE);
            binding.fevAddressee.setVisibility(View.VISIBLE);
            binding.fevDeliveryPostNumber.setVisibility(View.VISIBLE);
            binding.fevDeliveryAddress.setVisibility(View.VISIBLE);
        }
        // invoiceTitle stores a key, not display text; the title picker saves varName. The key is
        // mapped back to its label through genInvoiceTitleMap before display. Every row below is
        // filled whether or not it is visible.
        binding.fsvInvoiceTitle.setRightText(DataHelper.findValueByKey(invoiceModel.invoiceTitle, DataHelper.genInvoiceTitleMap()));

        binding.fevInvoiceTitleName.setRightText(invoiceModel.invoiceTitleName);
        binding.fsvInvoiceContent.setRightText(invoiceModel.invoiceContent);
        binding.fevPayTaxesNumber.setRightText(invoiceModel.payTaxesNumber);
        binding.fevOpenBank.setRightText(invoiceModel.openBank);
        binding.fevUnitName.setRightText(invoiceModel.unitName);
        binding.fevBankAccount.setRightText(invoiceModel.bankAccount);
        binding.fevRegisteredTelephone.setRightText(invoiceModel.registeredTelephone);
        binding.fevRegisteredAddress.setRightText(invoiceModel.registeredAddress);
        binding.fevAddressee.setRightText(invoiceModel.addressee);
        binding.fevDeliveryAddress.setRightText(invoiceModel.deliveryAddress);
        binding.fevDeliveryPostNumber.setRightText(invoiceModel.deliveryPostNumber);
    }

    @Override
    public void initEvent() {
        // The content picker stores the displayed value itself, unlike the title picker, which
        // stores the key.
        binding.fsvInvoiceContent.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String varName, String value, Object data) {
                invoiceModel.invoiceContent = value;
            }
        });
        binding.tvUseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recipient and post number come straight from the order. Each address part goes
                // through StringUtils.getString and the parts are joined with no separator, so
                // province "A", city "B", district "C" and detail "D" give "ABCD".
                invoiceModel.addressee = orderModel.realName;
                invoiceModel.deliveryPostNumber = orderModel.postNumber;
                invoiceModel.deliveryAddress = StringUtils.getString(orderModel.province) + StringUtils.getString(orderModel.city) + StringUtils.getString(orderModel.district) + StringUtils.getString(orderModel.detail);

                // Needed because the edited fields were changed in the model only; without this
                // the rows would still show the old text.
                refreshUi();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back the model under "obj" with RESULT_OK, and no field is checked first.
                // Pressing back instead skips this, so the caller gets no result.
                Intent intent = new Intent();
                intent.putExtra("obj", invoiceModel);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.frvInvoiceType.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int checkedId, String varName, String value) {
                // The radio's varName carries the type as a numeric string, for example "2"
                // becomes 2. Integer.parseInt throws if it is not a number.
                invoiceModel.invoiceType = Integer.parseInt(varName);
                // Switching to 0 blanks every field, so a model that asks for no invoice carries
                // no leftover data.
                if ("0".equals(varName)) {
                    invoiceModel.invoiceTitle = "";
                    invoiceModel.invoiceTitleName = "";
                    invoiceModel.invoiceContent = "";
                    invoiceModel.payTaxesNumber = "";
                    invoiceModel.openBank = "";
                    invoiceModel.unitName = "";
                    invoiceModel.bankAccount = "";
                    invoiceModel.registeredTelephone = "";
                    invoiceModel.registeredAddress = "";
                    invoiceModel.addressee = "";
                    invoiceModel.deliveryAddress = "";
                    invoiceModel.deliveryPostNumber = "";
                } else if ("1".equals(varName)) {
                    // Switching to 1 blanks only the company tax and bank fields, which type 1
                    // hides. Title, content and delivery values are kept.
                    invoiceModel.payTaxesNumber = "";
                    invoiceModel.openBank = "";
                    invoiceModel.unitName = "";
                    invoiceModel.bankAccount = "";
                    invoiceModel.registeredTelephone = "";
                    invoiceModel.registeredAddress = "";
                } else if ("2".equals(varName)) {
                    // Type 2 hides the title selector, so its key is cleared rather than returned
                    // unseen.
                    invoiceModel.invoiceTitle = "";
                }
                // Redraws visibility and shows the cleared values in the rows.
                refreshUi();
            }
        });

        binding.fsvInvoiceTitle.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String varName, String value, Object data) {
                // Saves the picker's key. refreshUi turns it back into display text.
                invoiceModel.invoiceTitle = varName;
            }
        });
        // The edit-row listeners only copy typed text into the model and do not call refreshUi;
        // the row already shows what was typed.
        binding.fevInvoiceTitleName.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.invoiceTitleName = value;
            }
        });
        binding.fevPayTaxesNumber.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.payTaxesNumber = value;
            }
        });
        binding.fevOpenBank.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.openBank = value;
            }
        });
        binding.fevUnitName.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.unitName = value;
            }
        });
        binding.fevBankAccount.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.bankAccount = value;
            }
        });
        binding.fevRegisteredTelephone.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.registeredTelephone = value;
            }
        });
        binding.fevRegisteredAddress.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.registeredAddress = value;
            }
        });
        binding.fevAddressee.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.addressee = value;
            }
        });
        binding.fevDeliveryAddress.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.deliveryAddress = value;
            }
        });
        binding.fevDeliveryPostNumber.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                invoiceModel.deliveryPostNumber = value;
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies the binding fields used above.
        return R.layout.activity_order_add_invoice;
    }
}
