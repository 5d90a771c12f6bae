// The trip type screen as its handler (app.flow.SessionResetHandler) holds it.
package flow

interface FlowHost
