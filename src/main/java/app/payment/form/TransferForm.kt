package app.payment.form

/**
 * Форма перевода с выбором счета.
 */

open class TransferForm(
  /** Комиссия */
  final override val fee: Double? = 0.0,
  /** Основная операция (списание или зачисление) */
  final override val mainOperationType: OperationType = OperationType.Debit,
  /** Значение для сравнения с продуктом в [phoneFilter] */
  val phone: String? = null,
  /** Значение для сравнения с продуктом в [nameFilter] */
  val name: String? = null,
  /** Включение функционала проверки [phone] */
  val checkPhone: Boolean = false,
  /** Включение функционала проверки [name] */
  val checkName: Boolean = false,
  final override val limit: Int? = null,
  /** Тип операции перевода */
  final override val transferMode: TransferMode = TransferMode.OwnProducts,
  /** Типы счетов перевода */
  final override val partyTypes: List<PartyType> = listOf(PartyType.OwnProduct)
) : TransferFormState {

    /**
     * The PIN activation's transfer to the activated card (PinEffectHandler): [uin] is the number of
     * the product to pick, matched like LoanRepaymentActivity's product number (a guess from that
     * caller: through name, with checkName on).
     */
    constructor(mainOperationType: OperationType, uin: String?) :
        this(mainOperationType = mainOperationType, name = uin, checkName = uin != null)

    /**
     * The Pay tab's transfer to another person (NavigationRouter, TransferAction.PersonTransfer):
     * [amount] is the fee field, [accountNumber] the product number to pick (matched through name,
     * as above), [phoneNumber] the phone the other side is matched on, checked when [e164] says it
     * is a full international number; [bank], the receiver's bank, has no field in this form.
     * Without an [operationType] the transfer debits. The client's saved cards of other banks are parties too.
     */
    constructor(
        amount: Double?,
        accountNumber: String?,
        bank: String?,
        e164: Boolean,
        operationType: OperationType?,
        phoneNumber: String?
    ) : this(
        fee = amount,
        mainOperationType = operationType ?: OperationType.Debit,
        phone = phoneNumber,
        name = accountNumber,
        checkPhone = e164 && phoneNumber != null,
        checkName = accountNumber != null,
        transferMode = TransferMode.Common,
        partyTypes = listOf(PartyType.OwnProduct, PartyType.OtherBankCard)
    )

    final override fun getTitle() {
    }

    /**
     * Базовая форма всегда считается корректной; наследники могут изменить проверку.
     */
    override fun isValid(): Boolean {
        return true;
    }

    /**
     * Сравнивает category.number продукта с phone; стороны, которые не являются ProductParty, дают
     * null и не совпадают.
     */
    final override val phoneFilter: PartyFilter = object : PartyFilter {
        // При phone == null отбора нет, и все стороны проходят.
        override val predicate: ((Party) -> Boolean)? =
            if (phone == null) null
            else { party: Party -> (party as? Party.ProductParty)?.product?.category?.number == phone }

        // Вторая сторона не учитывается; при checkPhone == false проверка всегда проходит.
        override val comparator: (Party, Party) -> Boolean = { party1: Party, party2: Party ->
            if (checkPhone) (party1 as? Party.ProductParty)?.product?.category?.number == phone else true
        }
    }

    /**
     * Сравнивает name тоже с category.number, как и phoneFilter, а не с другим полем.
     */
    final override val nameFilter: PartyFilter = object : PartyFilter {
        override val predicate: ((Party) -> Boolean)? =
            if (name == null) null
            else { party: Party -> (party as? Party.ProductParty)?.product?.category?.number == name }

        // Если checkName выключен, результат всегда true, даже при заданном name.
        override val comparator: (Party, Party) -> Boolean = { party1: Party, party2: Party ->
            if (checkName) (party1 as? Party.ProductParty)?.product?.category?.number == name else true
        }
    };
}
