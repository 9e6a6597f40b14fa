package it.normenix.suite.presenzeassenze.pri.mapper;

/**
 * The mapper of the cards to archive, publish and mail: the card's own mapping.
 */
public abstract class KrnGestCartMapper extends KrnCartellinoMapperImpl {
}
