/*
 * Builds cashback data from CashbackApi. pager maps the top-shop response through TopShopMapper
 * and turns any error into CashbackState.Idle. loadOverview waits for categories, shops and info
 * through Single.zip. Categories other than id 0 become Shop objects indexed by shopId, and every
 * API shop becomes a CashbackOffer whose category ids are resolved through that index and whose
 * rules become CashbackTier lists.
 */
package app.cashback3

import app.cashback2.CashbackState
import app.cashback2.Shop
import app.cashback2.CashbackOffer
import app.cashback2.CashbackSnapshot
import app.cashback2.CashbackTier
import app.cashback2.ShopName
import app.cashback2.TierCondition
import app.livedata.StateMapping
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CashbackRepositoryImpl(
    private val api: CashbackApi
) : CashbackRepository {
    
    override fun pager(): SingleOnErrorReturn<*> {
        val source = api.getTopShop()
        val loader = SingleMap(source, TopShopMapper.instance)
        // A failed request shows no top-shop offer.
        val config = Function<Throwable, CashbackState> { CashbackState.Idle }
        // With a non-null function and a null fixed value, SingleOnErrorReturn calls config on
        // error, so a failure of the request or of the mapper emits Idle instead of an error.
        return SingleOnErrorReturn(loader, config, null)
    }
    
    override fun loadOverview(): Single<CashbackSnapshot> {
        val categoriesLoad = StateMapping.toLoadState(api.getCategories())
        val shopsLoad = StateMapping.toLoadState(api.getShops())
        val infoLoad = StateMapping.toLoadState(api.getInfo())
        
        // The lambda runs only after all three sources have emitted; if any of them errors, zip
        // errors and no snapshot is built.
        return Single.zip(categoriesLoad, shopsLoad, infoLoad) { catResult, shopsResult, infoResult ->
            val categories = catResult.getOrThrow() as CashbackApi.CategoriesResponse
            val shopsData = shopsResult.getOrThrow() as CashbackApi.ShopsResponse
            val info = infoResult.getOrThrow() as CashbackApi.InfoResponse
            
            val filteredCategories = ArrayList<CashbackApi.ShopItem>()
            for (cat in categories.categories) {
                // Id 0, which is also the default for a category sent without an id, is skipped:
                // ids [0, 5, 7] leave categories 5 and 7, in that order.
                if (cat.id != 0L) {
                    filteredCategories.add(cat)
                }
            }
            
            val domainCategories = ArrayList<Shop>(filteredCategories.size)
            for (cat in filteredCategories) {
                domainCategories.add(Shop(cat.name, cat.id, cat.shortName ?: cat.name))
            }
            
            // categories by id, used to resolve each shop's categoriesIds
            val pairs = ArrayList<Pair<Long, Shop>>(domainCategories.size)
            for (category in domainCategories) {
                pairs.add(Pair(category.shopId, category))
            }
            // toMap keeps the last pair for a repeated shopId, so if two categories have id 5, the
            // second one is used.
            val categoryMap = pairs.toMap()
            
            // One shared empty list serves every missing categoriesIds, rules or ruleDetails; List
            // is covariant, so it fits each element type.
            val emptyList = emptyList<Nothing>()
            
            val offers = ArrayList<CashbackOffer>(shopsData.shops.size)
            for (shop in shopsData.shops) {
                val categoryIds = shop.categoriesIds
                val matchedCategories: List<Shop>
                if (categoryIds != null) {
                    val matchedList = ArrayList<Shop>()
                    for (id in categoryIds) {
                        // Unknown ids are skipped and repeated ids are kept: categoriesIds [7, 9,
                        // 7] with only 7 known gives two entries for category 7.
                        categoryMap[id]?.let { matchedList.add(it) }
                    }
                    matchedCategories = matchedList
                } else {
                    matchedCategories = emptyList
                }
                
                val ruleDetails = shop.rules
                val tiers: List<CashbackTier>
                if (ruleDetails != null) {
                    val tierList = ArrayList<CashbackTier>(ruleDetails.size)
                    for (rule in ruleDetails) {
                        val detailsList = rule.ruleDetails
                        val conditions: List<TierCondition>
                        if (detailsList != null) {
                            val condList = ArrayList<TierCondition>(detailsList.size)
                            for (detail in detailsList) {
                                condList.add(TierCondition(detail.name, detail.rate))
                            }
                            conditions = condList
                        } else {
                            conditions = emptyList
                        }
                        tierList.add(CashbackTier(conditions, rule.name, rule.paymentSize))
                    }
                    tiers = tierList
                } else {
                    tiers = emptyList
                }
                
                // Every shop yields one offer, in response order; none is filtered out, even with
                // no matched categories or tiers.
                offers.add(CashbackOffer(shop.name, shop.detailsText, shop.cashback, shop.cashbackIsRange, matchedCategories, shop.redirectUrl, shop.imageUrl, tiers))
            }
            
            CashbackSnapshot(domainCategories, offers, ShopName(info.htmlDescription))
        }
    }
}
