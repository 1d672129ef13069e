package app

import tw.gov.belviria.mpost.R

/**
 * The tutorials TutorialActivity shows, each with its pages' pictures in order. The page
 * bridge's showTutorial names one by its type.
 */
enum class TutorialType(private val pages: List<Int>) {
    AppGuide(listOf(R.drawable.tutorial_app_guide_1, R.drawable.tutorial_app_guide_2, R.drawable.tutorial_app_guide_3)),
    NoCardStep(listOf(R.drawable.tutorial_no_card_1, R.drawable.tutorial_no_card_2)),
    WidgetStep(listOf(R.drawable.tutorial_widget_1, R.drawable.tutorial_widget_2));

    fun pageCount(): Int = pages.size

    companion object {
        fun pagesOf(type: TutorialType): List<Int> = type.pages

        // An unknown type gives null.
        fun fromType(type: String?): TutorialType? = entries.firstOrNull { it.name == type }
    }
}
