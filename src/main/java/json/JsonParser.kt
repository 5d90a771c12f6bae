package json

/** The JSON reader that the stored-data repository is built with; the reading itself goes through JsonHelper. */
class JsonParser
