package com.brisato.bpm.um.client;

import java.io.Serializable;

/**
 * Authenticating information needed to invoke (authenticate) the server side
 * services
 * 
 */
public class InvokeContext implements Serializable {
  /**
   * Identity of the user or another program invoking the services.
   */
  private String requester;

  /**
   * An application registered in the system that may be used to enforce
   * different behavior or data permissions for different consumer
   * applications
   */
  private String applicationId;

  /**
   * Empty constructor
   */
  public InvokeContext() {
  }

  /**
   * Creates an InvokeContext with the specified requester and application id
   * 
   * @param requester
   * @param applicationId
   */
  public InvokeContext(String requester, String applicationId) {
    // Both values are stored as given, without checks, so null or empty values stay in the context
    // unchanged.
    this.requester = requester;
    this.applicationId = applicationId;
  }

  /**
   * Sets the requester
   * 
   * @param requester
   */
  public void setRequester(String requester) {
    this.requester = requester;
  }

  /**
   * Gets the requester
   * 
   * @return
   */
  public String getRequester() {
    return this.requester;
  }

  /**
   * Sets the applicationId
   * 
   * @param applicationId
   */
  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  /**
   * Null when the context was built with the empty constructor and never set.
   */
  public String getApplicationId() {
    return this.applicationId;
  }

}
