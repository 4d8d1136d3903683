// Stand-in for the Baidu map SDK v2: the engine's state listener (the app passes none).
package com.baidu.mapapi;

public interface MKGeneralListener {
}
