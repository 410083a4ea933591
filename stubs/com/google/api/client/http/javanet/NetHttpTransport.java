// Stand-in for google-http-client's transport (the Drive client is a stand-in too); see README,
// "Stand-ins". It opens no connection.
package com.google.api.client.http.javanet;

public final class NetHttpTransport {
}
