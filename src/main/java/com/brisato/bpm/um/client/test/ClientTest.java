/*
 * Looks up users through the shared client instance under a fixed requester and application id,
 * passing only a wildcard pattern, and prints the returned list.
 */
package com.brisato.bpm.um.client.test;

import com.brisato.bpm.um.client.InvokeContext;
import com.brisato.bpm.um.client.UMMClient;

import java.util.List;

public class ClientTest {
  public static void main(String[] args) {
    UMMClient client = UMMClient.getInstance();
    InvokeContext context = new InvokeContext("requester", "EEE");
    List<String> users = client.userFindByUidFirstLastName(context,
        null, null, "*hr*");
    System.out.println(users);
  }

}
