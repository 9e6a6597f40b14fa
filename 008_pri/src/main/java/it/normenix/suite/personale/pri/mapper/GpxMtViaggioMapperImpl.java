/*
 * Concrete subclass that adds nothing and inherits all mapping methods unchanged.
 */
package it.normenix.suite.personale.pri.mapper;

public class GpxMtViaggioMapperImpl extends GpxMtViaggioMapper {



}
