package com.cisco.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cluster configuration repository: config objects live in memory, per class and
 * in the order they were created. The repository keeps the objects themselves, so the changes made
 * on a looked-up object are what replace() stores.
 */
public abstract class Config {

    private static final Map<Class<?>, List<Config>> repository = new HashMap<Class<?>, List<Config>>();

    public void create() throws ConfigException {
        List<Config> stored = repository.computeIfAbsent(getClass(), type -> new ArrayList<Config>());
        if (stored.contains(this)) {
            throw new ConfigException(getClass().getSimpleName() + " is already stored.");
        }
        stored.add(this);
    }

    public void replace() throws ConfigException {
        if (!storedConfigs(getClass()).contains(this)) {
            throw new ConfigNotFoundException(getClass().getSimpleName() + " is not stored, it cannot be replaced.");
        }
    }

    /** The stored objects of one class, in the order they were created. */
    @SuppressWarnings("unchecked")
    public static <T extends Config> List<T> storedConfigs(Class<T> type) {
        return (List<T>) repository.getOrDefault(type, new ArrayList<Config>());
    }

    /** Empties the repository, for the example and the tests. */
    public static void clear() {
        repository.clear();
    }
}
