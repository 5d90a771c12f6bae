/*
 * Names the seven kinds of request a DataRequest can carry.
 */
package app.cache;

public enum DataType {
  PeltedorLocalData,
  PeltedorData,
  ProductFallbackUpdate,
  UserDataUpdate,
  SeenStateUpdate,
  ProductDataUpdate,
  ConditionalDataUpdate
}
