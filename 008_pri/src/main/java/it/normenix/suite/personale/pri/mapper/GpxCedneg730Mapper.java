package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCedNeg730;
import it.saga.pubblici.personale.dac.GpxDACCedneg730;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCedneg730 and GpxDTOCedNeg730 (an employee whose pay slip of a payroll run came out negative); the registry entry, a pkid on the row, goes through toPkLite; references and user logs through CdtMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCedneg730Mapper implements DacDtoMapper<GpxDACCedneg730, GpxDTOCedNeg730> {

    /** The registry entry's reference from the pkid that the row holds. */
    protected CdtDTOPkLite toPkLite(Long pkid) {
        if (pkid == null) {
            return null;
        }
        CdtDTOPkLite lite = new CdtDTOPkLite();
        lite.setPkid(pkid);
        return lite;
    }
}
