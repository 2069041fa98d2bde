/*
 * Builds a new ScoreModel on each get() call. It constructs the model with an InsightsRepository
 * and then assigns its session field from the Session provider.
 */
package com.gallarex.ui.score.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.InsightsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreModel_Factory implements Factory<ScoreModel> {
  private final Provider<InsightsRepository> insightsRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public ScoreModel_Factory(
      Provider<InsightsRepository> insightsRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.insightsRepositoryProvider = insightsRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The session is written only after the constructor returns, so the model's constructor and
   * initializers run before session is assigned.
   */
  @Override
  public ScoreModel get() {
    ScoreModel instance = newScoreModel(insightsRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static ScoreModel_Factory create(
      Provider<InsightsRepository> insightsRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new ScoreModel_Factory(insightsRepositoryProvider, sessionProvider);
  }

  /**
   * Creates the model from the repository alone. A caller using this directly must set session
   * itself.
   */
  public static ScoreModel newScoreModel(InsightsRepository insightsRepository) {
    return new ScoreModel(insightsRepository);
  }
}
