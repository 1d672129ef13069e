package o

/**
 * The route a cross-app pay link opens in MainActivity, "#cross_app?func=<pay function>&<the link's query>".
 */
data class CrossAppData(val route: String)
