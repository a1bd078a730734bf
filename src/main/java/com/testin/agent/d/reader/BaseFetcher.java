/*
 * Base class holding a protected ExecutorService field that subclasses may set and use.
 */
package com.testin.agent.d.reader;

import java.util.concurrent.ExecutorService;

public class BaseFetcher {

    protected ExecutorService executor;

}
