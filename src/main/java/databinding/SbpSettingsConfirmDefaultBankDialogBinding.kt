package databinding

/** The SBP default bank confirmation dialog's binding (layout sbp_settings_confirm_default_bank_dialog). */
typealias SbpSettingsConfirmDefaultBankDialogBinding = app.binding3.SbpConfirmBankBinding
