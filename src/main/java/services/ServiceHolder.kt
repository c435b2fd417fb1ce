package services

/** The single instance LorroRenAssembly binds through PresentationProvider; no file in the first commit reads it, so it holds nothing yet. */
class ServiceHolder
