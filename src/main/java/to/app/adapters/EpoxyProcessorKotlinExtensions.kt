/*
 * Kotlin builder helpers that let an Epoxy ModelCollector declare models inline. Each function
 * creates a fresh generated model, runs the caller's block on it and adds it to the collector.
 */
package to.app.adapters

import com.airbnb.epoxy.ModelCollector

/**
 * Attributes must be set inside the block, because the model is added as soon as the block
 * returns. AdSpace reads its lateinit data when bound, so data must be set here.
 */
inline fun ModelCollector.adSpace(modelInitializer: AdSpaceBuilder.() -> Unit) {
  add(AdSpace_().apply { modelInitializer() })
}

inline fun ModelCollector.empty(modelInitializer: EmptyModelBuilder.() -> Unit) {
  add(EmptyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.feedHeader(modelInitializer: FeedHeaderModelBuilder.() -> Unit) {
  add(FeedHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.feedItemHorizontalList(modelInitializer: FeedItemHorizontalListBuilder.() -> Unit) {
  add(FeedItemHorizontalList_().apply { modelInitializer() })
}

inline fun ModelCollector.media(modelInitializer: MediaModelBuilder.() -> Unit) {
  add(MediaModel_().apply { modelInitializer() })
}

inline fun ModelCollector.topMovie(modelInitializer: TopMovieModelBuilder.() -> Unit) {
  add(TopMovieModel_().apply { modelInitializer() })
}
