package app.payments2.items

import payment.forms.PaymentTemplate

/** A saved payment template row of the Pay tab; it opens the template's form. */
class TemplateItem(val template: PaymentTemplate) : ListItem()
