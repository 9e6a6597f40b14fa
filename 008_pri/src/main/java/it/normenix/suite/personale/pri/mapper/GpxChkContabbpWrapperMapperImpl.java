/*
 * Maps one relationship-level check row between its DAC and DTO forms, one at a time or as arrays
 * and lists. Every DAC-to-DTO variant calls the single-object toDTO, which either returns what
 * cdtMapper.resolveProxy provides or copies the fields, converting Raplavbp and Contratto into
 * pk-lite references. The DTO-to-DAC side fills a DAC from cdtMapper.lookup, or the one passed to
 * copyFieldsFromDtoToDac, and resolves those two references back to DAC classes. Both helper
 * fields are shared across methods. The batch toDTO forms call loadUserLogCache once before
 * converting elements, and the batch toDAC forms do not.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpWrapper;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACChkContabbpWrapper and GpxDTOChkContabbpWrapper: a row of the check of a forecast budget's accounting by relationship; its relations as references, user logs through CdtMapper. */
public class GpxChkContabbpWrapperMapperImpl extends GpxChkContabbpWrapperMapper {

    /**
     * Taken from MapStruct's Mappers factory when the object is built. Every method uses it for
     * proxies, lookup, reference resolution and user logs.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container: toMsgDTOContainer when producing a DTO and toMsgDacContainer
     * when producing a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null DAC gives null. Otherwise a blank DTO is created first so that resolveProxy can
     * examine it together with the DAC.
     */
    @Override
    public GpxDTOChkContabbpWrapper toDTO(GpxDACChkContabbpWrapper dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOChkContabbpWrapper gpxDTOChkContabbpWrapper = new GpxDTOChkContabbpWrapper();

        // A non-null answer from resolveProxy is returned directly, skipping every field copy and
        // the closing resolveToString.
        GpxDTOChkContabbpWrapper target = (GpxDTOChkContabbpWrapper) cdtMapper.resolveProxy( gpxDTOChkContabbpWrapper, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOChkContabbpWrapper.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOChkContabbpWrapper.setCRUD( dac.getCRUD() );
        gpxDTOChkContabbpWrapper.setPkid( dac.getPkid() );
        gpxDTOChkContabbpWrapper.setDataIns( dac.getDataIns() );
        // The insert and update user ids are converted with the instance method toCdtDTOUserLog;
        // their dates are assigned as they are.
        gpxDTOChkContabbpWrapper.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOChkContabbpWrapper.setDataUpd( dac.getDataUpd() );
        gpxDTOChkContabbpWrapper.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOChkContabbpWrapper.setCountUpd( dac.getCountUpd() );
        // Raplavbp and Contratto become reference DTOs through the static toCdtDTOPkLite. toDAC
        // reverses them with resolve and GpxDACRaplavbp or GpxDACContratto.
        gpxDTOChkContabbpWrapper.setRaplavbp( CdtMapper.toCdtDTOPkLite( dac.getRaplavbp() ) );
        gpxDTOChkContabbpWrapper.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        // The remaining values, including all three amounts, are assigned directly. impDifferenza
        // is taken from the DAC, not computed from impAllegato and impContab.
        gpxDTOChkContabbpWrapper.setQtaMesedet( dac.getQtaMesedet() );
        gpxDTOChkContabbpWrapper.setCodTipoele( dac.getCodTipoele() );
        gpxDTOChkContabbpWrapper.setDesTipoele( dac.getDesTipoele() );
        gpxDTOChkContabbpWrapper.setImpAllegato( dac.getImpAllegato() );
        gpxDTOChkContabbpWrapper.setImpContab( dac.getImpContab() );
        gpxDTOChkContabbpWrapper.setImpDifferenza( dac.getImpDifferenza() );

        // Final step, given both the populated DTO and the DAC it came from.
        CdtMapper.resolveToString( gpxDTOChkContabbpWrapper, dac );

        return gpxDTOChkContabbpWrapper;
    }

    /**
     * Output length and order equal the input's. A null element maps to a null slot, so [x, null]
     * becomes [X, null], and an empty array yields an empty array.
     */
    @Override
    public GpxDTOChkContabbpWrapper[] toDTO(GpxDACChkContabbpWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpWrapper[] tmp = new GpxDTOChkContabbpWrapper[dacs.length];
        // Called a single time, before the loop, with the all-null output array and every input
        // DAC. Per-element user-log conversion only happens afterwards.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // i keeps each result at its source's index.
        for ( GpxDACChkContabbpWrapper gpxDACChkContabbpWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * List variant, presized and filled by add, so the result has one entry per input element,
     * nulls included.
     */
    @Override
    public List<GpxDTOChkContabbpWrapper> toDTO(List<GpxDACChkContabbpWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpWrapper> list = new ArrayList<>( dacs.size() );
        // The batch call comes first and receives the list while it is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpWrapper gpxDACChkContabbpWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpWrapper ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the batch call before the per-element loop.
     */
    @Override
    public List<GpxDTOChkContabbpWrapper> toDTOList(GpxDACChkContabbpWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpWrapper> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpWrapper gpxDACChkContabbpWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpWrapper ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is read from dacs.size() before iteration.
     */
    @Override
    public GpxDTOChkContabbpWrapper[] toDTOArray(List<GpxDACChkContabbpWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpWrapper[] tmp = new GpxDTOChkContabbpWrapper[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( GpxDACChkContabbpWrapper gpxDACChkContabbpWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * A null DTO gives null. Otherwise the target is whatever cdtMapper.lookup returns for this
     * DTO, and each listed field is then set from the DTO.
     */
    @Override
    public GpxDACChkContabbpWrapper toDAC(GpxDTOChkContabbpWrapper dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACChkContabbpWrapper gpxDACChkContabbpWrapper = cdtMapper.lookup( dto, GpxDACChkContabbpWrapper.class );

        // Runs before the setters, so for any field both it and a setter below write, the setter's
        // DTO value is what remains.
        cdtMapper.resolveFakeProxy( dto, gpxDACChkContabbpWrapper );

        gpxDACChkContabbpWrapper.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACChkContabbpWrapper.setPkid( dto.getPkid() );
        gpxDACChkContabbpWrapper.setCRUD( dto.getCRUD() );
        gpxDACChkContabbpWrapper.setDataIns( dto.getDataIns() );
        gpxDACChkContabbpWrapper.setDataUpd( dto.getDataUpd() );
        // Turns the user-log DTOs back into Long ids, the reverse of toCdtDTOUserLog.
        gpxDACChkContabbpWrapper.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACChkContabbpWrapper.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACChkContabbpWrapper.setCountUpd( dto.getCountUpd() );
        // The reference DTOs are resolved with the DAC class each setter expects.
        gpxDACChkContabbpWrapper.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        gpxDACChkContabbpWrapper.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        gpxDACChkContabbpWrapper.setQtaMesedet( dto.getQtaMesedet() );
        gpxDACChkContabbpWrapper.setCodTipoele( dto.getCodTipoele() );
        gpxDACChkContabbpWrapper.setDesTipoele( dto.getDesTipoele() );
        gpxDACChkContabbpWrapper.setImpAllegato( dto.getImpAllegato() );
        gpxDACChkContabbpWrapper.setImpContab( dto.getImpContab() );
        gpxDACChkContabbpWrapper.setImpDifferenza( dto.getImpDifferenza() );

        // Follows setCountUpd so that any counter value it writes is not overwritten by that plain
        // copy.
        CdtMapper.resolveCountUpd( dto, gpxDACChkContabbpWrapper );

        return gpxDACChkContabbpWrapper;
    }

    /**
     * Reverse array conversion with no batch preparation step. Each element goes through toDAC,
     * and nulls stay in place.
     */
    @Override
    public GpxDACChkContabbpWrapper[] toDAC(GpxDTOChkContabbpWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACChkContabbpWrapper[] tmp = new GpxDACChkContabbpWrapper[dtos.length];

        int i = 0;
        for ( GpxDTOChkContabbpWrapper gpxDTOChkContabbpWrapper : dtos ) {
            tmp[i] = toDAC( gpxDTOChkContabbpWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * List-to-list, presized to dtos.size(), keeping the input's iteration order.
     */
    @Override
    public List<GpxDACChkContabbpWrapper> toDAC(List<GpxDTOChkContabbpWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpWrapper> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOChkContabbpWrapper gpxDTOChkContabbpWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpWrapper ) );
        }

        return list;
    }

    /**
     * Array in, list out, one toDAC per element.
     */
    @Override
    public List<GpxDACChkContabbpWrapper> toDACList(GpxDTOChkContabbpWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpWrapper> list = new ArrayList<>( dtos.length );
        for ( GpxDTOChkContabbpWrapper gpxDTOChkContabbpWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpWrapper ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size() before the loop.
     */
    @Override
    public GpxDACChkContabbpWrapper[] toDACArray(List<GpxDTOChkContabbpWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACChkContabbpWrapper[] tmp = new GpxDACChkContabbpWrapper[dtos.size()];

        int i = 0;
        for ( GpxDTOChkContabbpWrapper gpxDTOChkContabbpWrapper : dtos ) {
            tmp[i] = toDAC( gpxDTOChkContabbpWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * Writes into the caller's dac instead of a looked-up one, with toDAC's order
     * (resolveFakeProxy, copies, resolveCountUpd), and returns that dac.
     */
    @Override
    public GpxDACChkContabbpWrapper copyFieldsFromDtoToDac(GpxDTOChkContabbpWrapper dto, GpxDACChkContabbpWrapper dac) throws WebException {
        // A null dto returns null instead of dac and leaves dac as it was. With a non-null dto,
        // dac must not be null, because its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        dac.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dac.setQtaMesedet( dto.getQtaMesedet() );
        dac.setCodTipoele( dto.getCodTipoele() );
        dac.setDesTipoele( dto.getDesTipoele() );
        dac.setImpAllegato( dto.getImpAllegato() );
        dac.setImpContab( dto.getImpContab() );
        dac.setImpDifferenza( dto.getImpDifferenza() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
