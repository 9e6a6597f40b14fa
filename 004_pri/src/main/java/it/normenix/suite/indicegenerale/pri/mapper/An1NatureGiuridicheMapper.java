/*
 * Declares the MapStruct mapper contract between An1DACNatureGiuridiche and
 * An1DTONatureGiuridiche, using CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONatureGiuridiche;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.localization.LocLocalizator;
import it.saga.pubblici.anagrafeUnica.An1DACNatureGiuridiche;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
abstract public class An1NatureGiuridicheMapper implements DacDtoMapper<An1DACNatureGiuridiche, An1DTONatureGiuridiche> {

    // Built once at class initialization under this class's name, with the locale
    // LocLocalizator.getUserLocale returns at that moment.
    private static final LocLocalizator locale = new LocLocalizator( "An1NatureGiuridicheMapper", LocLocalizator.getUserLocale() );

}
