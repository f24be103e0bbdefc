/*
 * Serves three configuration use cases from one repository. The two suspend methods hand their
 * continuation to it unchanged. getApplicationConfiguration instead reads synchronously from the
 * repository's applicationConfigRepository.
 */
package app.content2;

import app.cms.data.CmsRepository;
import app.prefs.store.ApplicationConfigRepository;
import app1001.common.domain.model.cms.ApplicationConfiguration;
import app1001.common.domain.model.cms.ApplicationStatus;
import kotlin.coroutines.Continuation;
import repository.ConfigurationRepository;
import usecase.AppConfigurationUseCase;
import usecase.ConfigurationLookupUseCase;
import usecase.ConfigurationUseCase;

public final class ConfigurationProvider implements AppConfigurationUseCase, ConfigurationLookupUseCase, ConfigurationUseCase {

    public final ConfigurationRepository repository;

    /**
     * Accepts only a CmsRepository, yet stores it as the ConfigurationRepository interface. The
     * cast back in getApplicationConfiguration relies on this.
     */
    public ConfigurationProvider(CmsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object getApplicationStatus(Continuation<? super ApplicationStatus> continuation) {
        return this.repository.getApplicationStatus(continuation);
    }

    @Override
    public Object loadApplicationConfiguration(Continuation<? super ApplicationConfiguration> continuation) {
        return this.repository.loadApplicationConfiguration(continuation);
    }

    @Override
    public ApplicationConfiguration getApplicationConfiguration() {
        // Casts twice: the field back to CmsRepository, then its applicationConfigRepository to
        // ApplicationConfigRepository. A different type in that field throws ClassCastException.
        return ((ApplicationConfigRepository) ((CmsRepository) this.repository).applicationConfigRepository).getApplicationConfiguration();
    }
}
