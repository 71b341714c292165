/*
 * Spring configuration that scans the default package for components and registers a file-backed
 * recommendations DAO as a bean.
 */
import com.dao.RecommendationsDAO;
import com.dao.impl.FileRecommendationsDAOImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Spring config
 */
@Configuration
@ComponentScan
public class AppConfig {

    @Bean
    public RecommendationsDAO recommendationsDAO() {
        // Each context built from this class gets this file-based implementation as its
        // RecommendationsDAO bean.
        return new FileRecommendationsDAOImpl();
    }
}
