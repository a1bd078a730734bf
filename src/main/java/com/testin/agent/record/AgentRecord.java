/*
 * Mutable record with public fields; RecordWriter writes each of them under a JSON key of the same
 * name.
 */
package com.testin.agent.record;

/**
 * One record of the agent, as DataHelper builds it.
 */
public class AgentRecord {
    public int timestamp;
    public int dataType;
    public String data;
    public String id;
    public String deviceId;
}
