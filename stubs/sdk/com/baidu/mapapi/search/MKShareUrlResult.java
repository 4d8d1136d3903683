// Stand-in for the Baidu map SDK v2: a share-link result (the app asks for none).
package com.baidu.mapapi.search;

public class MKShareUrlResult {
}
