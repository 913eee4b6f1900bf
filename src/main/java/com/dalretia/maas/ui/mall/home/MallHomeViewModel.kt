/*
 * Fetches the goods exchange rule, the user's carbon score and the user's mushroom score from
 * MallRepository and exposes each one as a StateFlow for the UI. All three loads start when the
 * view model is created. When it is attached as a lifecycle observer, both scores load again on
 * each resume. Each score has its own flow holding a loading flag and the value.
 */
package com.dalretia.maas.ui.mall.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.mall.MallRepository
import com.dalretia.maas.ui.mall.MallViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MallHomeViewModel @Inject constructor(
    private val mallRepository: MallRepository
) : MallViewModel(mallRepository), DefaultLifecycleObserver {

    /**
     * 商品兑换规则
     */
    private val _rule = MutableStateFlow("")
    val rule: StateFlow<String> = _rule.asStateFlow()

    /**
     * Each score has its own flow, so one score's loading flag never blocks the other.
     */
    private val _carbonScoreUiState = MutableStateFlow(ScoreUiState())
    private val _mushroomScoreUiState = MutableStateFlow(ScoreUiState())
    val carbonScoreUiState: StateFlow<ScoreUiState> = _carbonScoreUiState.asStateFlow()
    val mushroomScoreUiState: StateFlow<ScoreUiState> = _mushroomScoreUiState.asStateFlow()

    /**
     * 加载状态和用户积分
     */
    data class ScoreUiState(
        val loading: Boolean = false,
        val score: String = "0",
    )

    init {
        // 获取规则
        loadCommodityExchangeRule()
        // 获取碳积分
        loadCarbonScore()
        // 获取蘑菇值
        loadMushroomScore()
    }

    // 恢复时刷新分数
    override fun onResume(owner: LifecycleOwner) {
        // Only the two scores refresh on resume; the rule is loaded once, in init.
        loadCarbonScore()
        loadMushroomScore()
    }

    /**
     * 加载个人碳积分
     */
    fun loadCarbonScore() {
        // onStart replaces the state with the default score "0". After a failed refresh, the UI
        // therefore shows "0" rather than the last good value.
        commonApiRequest(
            request = { mallRepository.getCarbonScore() },
            onStart = { _carbonScoreUiState.value = ScoreUiState(true) },
            isLoading = false,
            showToast = false,
            onError = { _carbonScoreUiState.value = ScoreUiState(false) },
            onSuccess = { _carbonScoreUiState.value = ScoreUiState(false, it) },
        )
    }

    /**
     * 加载个人兑换蘑菇值
     */
    fun loadMushroomScore() {
        // Unlike the carbon score, an empty response is shown as "0". For example, a response of
        // "" becomes ScoreUiState(false, "0").
        commonApiRequest(
            request = { mallRepository.getMushroomScore() },
            onStart = { _mushroomScoreUiState.value = ScoreUiState(true) },
            isLoading = false,
            showToast = false,
            onError = { _mushroomScoreUiState.value = ScoreUiState(false) },
            onSuccess = { _mushroomScoreUiState.value = ScoreUiState(false, it.ifEmpty { "0" }) },
        )
    }

    /**
     * 加载兑换规则
     */
    fun loadCommodityExchangeRule() {
        // There is no onStart or onError here. A failed load leaves the rule at its previous
        // value, which is "" before the first success.
        commonApiRequest(
            request = { mallRepository.getCommodityExchangeRule() },
            isLoading = false,
            showToast = false,
            onSuccess = { _rule.value = it },
        )
    }
}
