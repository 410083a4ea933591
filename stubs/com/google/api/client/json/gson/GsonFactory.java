// Stand-in for google-http-client-gson's JSON factory (the Drive client is a stand-in too); see
// README, "Stand-ins".
package com.google.api.client.json.gson;

public class GsonFactory {
}
