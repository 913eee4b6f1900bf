/*
 * Shows a scrolling list of place names split into lettered sections, with a letter bar on the
 * right edge for jumping between sections. The source list is flat: an entry that is a substring
 * of the alphabet, such as "A", becomes a pinned sticky header, and every other entry becomes a
 * tappable row that reports its name through onPicked. The displayed list comes from the caller's
 * cities or the built-in cityNames, optionally narrowed by query, and its indices equal the
 * LazyColumn item indices. Dragging or tapping the letter bar looks that letter up in the
 * displayed list and scrolls the shared listState to it from a coroutine in the composition's
 * scope.
 */
package com.dalretia.maas.compose.app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import kotlin.math.floor

/**
 * Flat default list, used when the caller passes no cities. Single-letter entries mark sections
 * and appear in alphabetical order, each followed by the names of its section. There are no
 * markers for I, O, U or V, so those letters in the index bar find no target and do nothing.
 */
internal val cityNames =
    arrayOf(
        "A",
        "阿拉善盟",
        "鞍山",
        "安庆",
        "安阳",
        "阿坝藏族羌族自治州",
        "安顺",
        "阿里地区",
        "安康",
        "阿克苏地区",
        "阿勒泰地区",
        "澳门半岛",
        "阿拉尔市",
        "B",
        "北京",
        "保定",
        "包头",
        "巴彦淖尔",
        "本溪",
        "白山",
        "白城",
        "蚌埠",
        "亳州",
        "滨州",
        "北海",
        "百色",
        "巴中",
        "毕节地区",
        "保山",
        "宝鸡",
        "白银",
        "博尔塔拉蒙古自治州",
        "巴音郭楞蒙古自治州",
        "C",
        "承德",
        "沧州",
        "长治",
        "赤峰",
        "长春",
        "常州",
        "滁州",
        "巢湖",
        "池州",
        "长沙",
        "常德",
        "郴州",
        "潮州",
        "崇左",
        "重庆",
        "成都",
        "楚雄彝族自治州",
        "昌都地区",
        "昌吉回族自治州",
        "D",
        "大同",
        "大连",
        "丹东",
        "大庆",
        "大兴安岭地区",
        "东营",
        "德州",
        "东莞",
        "德阳",
        "达州",
        "大理白族自治州",
        "德宏傣族景颇族自治州",
        "迪庆藏族自治州",
        "定西",
        "儋州市",
        "E",
        "鄂尔多斯",
        "鄂州",
        "恩施土家族苗族自治州",
        "F",
        "抚顺",
        "阜新",
        "阜阳",
        "福州",
        "抚州",
        "佛山",
        "防城港",
        "G",
        "赣州",
        "广州",
        "桂林",
        "贵港",
        "广元",
        "广安",
        "甘孜藏族自治州",
        "贵阳",
        "甘南藏族自治州",
        "果洛藏族自治州",
        "固原",
        "高雄",
        "高雄县",
        "H",
        "邯郸",
        "衡水",
        "呼和浩特",
        "呼伦贝尔",
        "葫芦岛",
        "哈尔滨",
        "鹤岗",
        "黑河",
        "淮安",
        "杭州",
        "湖州",
        "合肥",
        "淮南",
        "淮北",
        "黄山",
        "菏泽",
        "鹤壁",
        "黄石",
        "黄冈",
        "衡阳",
        "怀化",
        "惠州",
        "河源",
        "贺州",
        "河池",
        "海口",
        "红河哈尼族彝族自治州",
        "汉中",
        "海东地区",
        "海北藏族自治州",
        "黄南藏族自治州",
        "海南藏族自治州",
        "海西蒙古族藏族自治州",
        "哈密地区",
        "和田地区",
        "花莲县",
        "J",
        "晋城",
        "晋中",
        "锦州",
        "吉林",
        "鸡西",
        "佳木斯",
        "嘉兴",
        "金华",
        "景德镇",
        "九江",
        "吉安",
        "济南",
        "济宁",
        "焦作",
        "荆门",
        "荆州",
        "江门",
        "揭阳",
        "嘉峪关",
        "金昌",
        "酒泉",
        "金门县",
        "基隆",
        "嘉义",
        "九龙",
        "济源市",
        "嘉义县",
        "K",
        "开封",
        "昆明",
        "克拉玛依",
        "克孜勒苏柯尔克孜自治州",
        "喀什地区",
        "L",
        "廊坊",
        "临汾",
        "吕梁",
        "辽阳",
        "辽源",
        "连云港",
        "丽水",
        "六安",
        "龙岩",
        "莱芜",
        "临沂",
        "聊城",
        "洛阳",
        "娄底",
        "柳州",
        "来宾",
        "泸州",
        "乐山",
        "凉山彝族自治州",
        "六盘水",
        "丽江",
        "临沧",
        "拉萨",
        "林芝地区",
        "兰州",
        "陇南",
        "临夏回族自治州",
        "离岛",
        "M",
        "牡丹江",
        "马鞍山",
        "茂名",
        "梅州",
        "绵阳",
        "眉山",
        "苗栗县",
        "N",
        "南京",
        "南通",
        "宁波",
        "南平",
        "宁德",
        "南昌",
        "南阳",
        "南宁",
        "内江",
        "南充",
        "怒江傈僳族自治州",
        "那曲地区",
        "南投县",
        "P",
        "盘锦",
        "莆田",
        "萍乡",
        "平顶山",
        "濮阳",
        "攀枝花",
        "普洱",
        "平凉",
        "屏东县",
        "澎湖县",
        "Q",
        "秦皇岛",
        "齐齐哈尔",
        "七台河",
        "衢州",
        "泉州",
        "青岛",
        "清远",
        "钦州",
        "黔西南布依族苗族自治州",
        "黔东南苗族侗族自治州",
        "黔南布依族苗族自治州",
        "曲靖",
        "庆阳",
        "潜江市",
        "R",
        "日照",
        "日喀则地区",
        "S",
        "石家庄",
        "朔州",
        "沈阳",
        "四平",
        "松原",
        "双鸭山",
        "绥化",
        "上海",
        "苏州",
        "宿迁",
        "绍兴",
        "宿州",
        "三明",
        "上饶",
        "三门峡",
        "商丘",
        "十堰",
        "随州",
        "邵阳",
        "韶关",
        "深圳",
        "汕头",
        "汕尾",
        "三亚",
        "遂宁",
        "山南地区",
        "商洛",
        "石嘴山",
        "神农架林区",
        "石河子市",
        "三沙市",
        "T",
        "天津",
        "唐山",
        "太原",
        "通辽",
        "铁岭",
        "通化",
        "泰州",
        "台州",
        "铜陵",
        "泰安",
        "漯河",
        "铜仁地区",
        "铜川",
        "天水",
        "吐鲁番地区",
        "塔城地区",
        "台北",
        "台南",
        "台中",
        "天门市",
        "图木舒克市",
        "台北县",
        "桃园县",
        "台中县",
        "台南县",
        "台东县",
        "W",
        "乌海",
        "乌兰察布",
        "无锡",
        "温州",
        "芜湖",
        "潍坊",
        "威海",
        "武汉",
        "梧州",
        "文山壮族苗族自治州",
        "渭南",
        "武威",
        "吴忠",
        "乌鲁木齐",
        "五家渠市",
        "X",
        "邢台",
        "忻州",
        "兴安盟",
        "锡林郭勒盟",
        "徐州",
        "宣城",
        "厦门",
        "新余",
        "新乡",
        "许昌",
        "信阳",
        "襄樊",
        "孝感",
        "咸宁",
        "湘潭",
        "湘西土家族苗族自治州",
        "西双版纳傣族自治州",
        "西安",
        "咸阳",
        "西宁",
        "新竹",
        "香港岛",
        "新界",
        "仙桃市",
        "新竹县",
        "Y",
        "阳泉",
        "运城",
        "营口",
        "延边朝鲜族自治州",
        "伊春",
        "盐城",
        "扬州",
        "鹰潭",
        "宜春",
        "烟台",
        "宜昌",
        "岳阳",
        "益阳",
        "永州",
        "阳江",
        "云浮",
        "玉林",
        "宜宾",
        "雅安",
        "玉溪",
        "延安",
        "榆林",
        "玉树藏族自治州",
        "银川",
        "伊犁哈萨克自治州",
        "宜兰县",
        "云林县",
        "Z",
        "张家口",
        "朝阳",
        "镇江",
        "舟山",
        "漳州",
        "淄博",
        "枣庄",
        "郑州",
        "周口",
        "驻马店",
        "株洲",
        "张家界",
        "珠海",
        "湛江",
        "肇庆",
        "中山",
        "自贡",
        "资阳",
        "遵义",
        "昭通",
        "张掖",
        "中卫",
        "彰化县",
    )

/**
 * The modifier sizes the outer Box and is also chained onto each section header. Query narrows the
 * entries by substring, cities replaces cityNames as the source, contentPadding is passed to the
 * LazyColumn, and onPicked receives the text of a tapped non-header row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun CityPicker(
    modifier: Modifier = Modifier,
    query: String? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    cities: List<String>? = null,
    onPicked: (String) -> Unit
) {
    // A caller list wins over cityNames in both branches. The query filter also runs on the letter
    // markers, so a marker survives only if it contains the query. With query "州", every marker is
    // dropped, the result is a headerless list of matching names, and every letter in the bar
    // finds -1. With query "A" on the default list, only the marker "A" remains.
    val candidateCities =
        if (query.isNullOrEmpty()) cities ?: cityNames.toList()
        else cities?.filter { it.contains(query) } ?: cityNames.filter { it.contains(query) }
    // Scope tied to this composition. The scrolls launched from the gesture and click callbacks
    // run here because scrollToItem suspends, and they are cancelled when CityPicker leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // Shared by the LazyColumn and both letter-bar handlers. It is remembered without a key, so
    // the scroll position carries over when query or cities change the list.
    val listState = rememberLazyListState()
    // The letter bar is emitted after the list, so it is drawn on top of the rows at the right
    // edge.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding
        ) {
            // Emits exactly one lazy item per entry, in order. This keeps an entry's index in
            // candidateCities equal to its item index for scrollToItem.
            candidateCities.forEach {
                // String.contains checks for a substring of the alphabet, so a one-letter entry
                // like "K" becomes a header. A longer run like "KL" would too, while a lower-case
                // letter would not.
                if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(it)) {
                    // stickyHeader is the experimental API that the OptIn on CityPicker covers.
                    // The header stays pinned at the top until the next header pushes it off.
                    stickyHeader {
                        // The caller's modifier is applied after the 44dp height here, so whatever
                        // it sets, for example a background, is applied to every header as well as
                        // to the outer Box.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(44.dp)
                                .then(modifier), contentAlignment = Alignment.CenterStart
                        ) {
                            Text(
                                it, fontSize = 16.sp, fontWeight = FontWeight.Medium, color = Color(0xFF222222)
                            )
                            // Drawn over the bottom edge of the 44dp box rather than below it, so
                            // it adds no height and headers and rows keep the same 44dp pitch.
                            Divider(
                                Modifier.align(Alignment.BottomStart),
                                color = Color(0xFFE5E5E5),
                                thickness = 0.5.dp
                            )
                        }
                    }
                } else item {
                    // The whole 44dp row is the tap target, and onPicked gets the entry string
                    // unchanged.
                    Box(Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clickable { onPicked(it) }, contentAlignment = Alignment.CenterStart) {
                        Text(
                            it,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color(0xFF222222)
                        )
                        Divider(
                            Modifier.align(Alignment.BottomStart),
                            color = Color(0xFFE5E5E5),
                            thickness = 0.5.dp
                        )
                    }
                }
            }
        }
        // A 6dp dead zone at the top of the bar's content, converted to pixels. A touch must lie
        // more than this below the content top to pass the bounds check, and the same amount is
        // subtracted before dividing by symbolSize.
        val offset = LocalDensity.current.run { 6.dp.toPx() }
        val density = LocalDensity.current
        // The step per letter is 14dp, matching each drawn letter box. At
        // density 2, y = 100px gives floor((100 - 12) / 28) = 3, which is 'D'.
        val symbolSize = with(density) { 14.dp.toPx() }
        // Letter index bar: dragging or tapping jumps to the section header of that letter.
        Column(
            Modifier
                .padding(end = 8.dp)
                .padding(vertical = 16.dp)
                .width(16.dp)
                .heightIn(max = 478.dp)
                .background(Color.Black.copy(alpha = 0.08f), CircleShape)
                .padding(vertical = 12.dp)
                .align(Alignment.CenterEnd)
                .pointerInput(candidateCities) {
                    // The callback runs for each movement after touch slop is passed, not on a
                    // plain press, so taps are handled by the per-letter clickable below.
                    // dragAmount is unused because only the absolute position picks the letter.
                    // The pointerInput key restarts this detector whenever candidateCities
                    // changes, so the lookup reads the list currently shown.
                    detectVerticalDragGestures { change, dragAmount ->
                        if (change.position.y - offset > 0 && change.position.y <= size.height) {
                            // The bounds check above keeps this non-negative. The content holds 26
                            // rows of 14dp, which is 364dp, so the index reaches at most
                            // floor((364 - 6) / 14) = 25.
                            val index = floor((change.position.y - offset) / symbolSize).toInt()
                            // This indexes the full alphabet, not candidateCities, so a letter is
                            // chosen even when the list has no header for it. The lookup below
                            // then decides whether anything scrolls.
                            val char = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"[index]
                            // The header is looked up in candidateCities, so the positions match
                            // the list as displayed.
                            val targetIndex = candidateCities.indexOf(char.toString())
                            // A new scroll is launched for every drag event whose letter has a
                            // header. scrollToItem jumps without animation and makes that header
                            // the first visible item.
                            if (targetIndex >= 0) scope.launch {
                                listState.scrollToItem(targetIndex)
                            }
                        }
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ".forEach {
                // Each letter has its own 14dp tap target, so a tap picks its letter without any
                // coordinate arithmetic. The box fills the bar's 16dp width.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(14.dp)
                        .clickable {
                            // Like the drag path, this uses positions from candidateCities. A letter
                            // with no header entry gives -1 and is ignored.
                            val targetIndex = candidateCities.indexOf(it.toString())
                            if (targetIndex >= 0) scope.launch {
                                listState.scrollToItem(targetIndex)
                            }
                        }, contentAlignment = Alignment.Center
                ) {
                    // Every letter is drawn, whether or not the current list has a header for it.
                    Text(it.toString(), fontSize = 10.sp, color = Color(0xFF606060))
                }
            }
        }
    }
}
