/*
 * Maps GpxDACInpsdatipartsp records to and from GpxDTOInpsdatipartspGridOrdinaria rows, for single
 * objects, arrays and lists. The batch methods all share one pattern: null in gives null out, the
 * output is sized to the input, and each element is delegated to the one-object toDTO or toDAC in
 * source order. Batches heading to the DTO side first call loadUserLogCache once with the empty
 * target and the sources. The single toDTO returns resolveProxy's result when that is non-null,
 * and otherwise copies fields and finishes with resolveToString. Both DAC-side writers copy the
 * fields first and call resolveCountUpd last.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatipartspGridOrdinaria;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipartsp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatipartspGridOrdinariaiMapperImpl extends GpxInpsdatipartspGridOrdinariaiMapper {

    /**
     * These two helpers are obtained through Mappers.getMapper when the instance is constructed
     * and are shared by every method. No other field exists.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The result array has dacs.length slots filled in source order. toDTO(null) returns null, so
     * a null record becomes a null slot. For example, [a, null] maps to [rowA, null].
     */
    @Override
    public GpxDTOInpsdatipartspGridOrdinaria[] toDTO(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridOrdinaria[] gpxDTOInpsdatipartspGridOrdinariaTmp = new GpxDTOInpsdatipartspGridOrdinaria[dacs.length];
        // The cache call sees the whole batch before the loop starts. Each toDTO in the loop later
        // calls toCdtDTOUserLog for both user ids.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspGridOrdinariaTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspGridOrdinariaTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspGridOrdinariaTmp;
    }

    /**
     * This has the list form of the contract above. The ArrayList is presized to dacs.size(), and
     * an empty input returns an empty list, not null.
     */
    @Override
    public List<GpxDTOInpsdatipartspGridOrdinaria> toDTO(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartspGridOrdinaria> list = new ArrayList<GpxDTOInpsdatipartspGridOrdinaria>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    /**
     * This converts an array to a list, with the capacity from dacs.length and the same
     * cache-then-loop order.
     */
    @Override
    public List<GpxDTOInpsdatipartspGridOrdinaria> toDTOList(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartspGridOrdinaria> list = new ArrayList<GpxDTOInpsdatipartspGridOrdinaria>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    /**
     * This converts a list to an array. The separate counter i keeps slot i matched to the i-th
     * element produced by the iterator.
     */
    @Override
    public GpxDTOInpsdatipartspGridOrdinaria[] toDTOArray(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridOrdinaria[] gpxDTOInpsdatipartspGridOrdinariaTmp = new GpxDTOInpsdatipartspGridOrdinaria[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspGridOrdinariaTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspGridOrdinariaTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspGridOrdinariaTmp;
    }

    /**
     * The reverse direction needs no user-log cache. Each DTO goes directly to toDAC, and null
     * DTOs leave null slots at the same positions.
     */
    @Override
    public GpxDACInpsdatipartsp[] toDAC(GpxDTOInpsdatipartspGridOrdinaria[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatipartspGridOrdinaria gpxDTOInpsdatipartspGridOrdinaria : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartspGridOrdinaria );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    /**
     * A null list returns null. Otherwise the result is an ArrayList of matching size holding one
     * toDAC result per DTO, in order.
     */
    @Override
    public List<GpxDACInpsdatipartsp> toDAC(List<GpxDTOInpsdatipartspGridOrdinaria> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.size() );
        for ( GpxDTOInpsdatipartspGridOrdinaria gpxDTOInpsdatipartspGridOrdinaria : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartspGridOrdinaria ) );
        }

        return list;
    }

    /**
     * This takes an array and returns a list, with the same delegation as the list overload.
     */
    @Override
    public List<GpxDACInpsdatipartsp> toDACList(GpxDTOInpsdatipartspGridOrdinaria[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.length );
        for ( GpxDTOInpsdatipartspGridOrdinaria gpxDTOInpsdatipartspGridOrdinaria : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartspGridOrdinaria ) );
        }

        return list;
    }

    /**
     * This takes a list and returns an array. Slot i receives toDAC of the i-th element.
     */
    @Override
    public GpxDACInpsdatipartsp[] toDACArray(List<GpxDTOInpsdatipartspGridOrdinaria> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatipartspGridOrdinaria gpxDTOInpsdatipartspGridOrdinaria : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartspGridOrdinaria );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    /**
     * This updates the caller's dac in place and touches only the fields listed below. Because
     * GpxInpsdatipartspGridDirittiMapperImpl maps the same DAC type, any ImpContretrSP already on
     * dac is left as it is. A null dto returns null without changing dac, and dac must be non-null
     * for the setters to run.
     */
    @Override
    public GpxDACInpsdatipartsp copyFieldsFromDtoToDac(GpxDTOInpsdatipartspGridOrdinaria dto, GpxDACInpsdatipartsp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Both user references are converted to Long ids through resolve. toDTO turns the same DAC
        // values into user-log DTOs with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpImporetrSP( dto.getImpImporetrSP() );
        dac.setDtaInizioSP( dto.getDtaInizioSP() );
        dac.setDtaFineSP( dto.getDtaFineSP() );
        // These two quantity fields, together with the amount and the start and end dates above,
        // are what this grid carries beyond the common audit fields.
        dac.setQtaNumgglavSP( dto.getQtaNumgglavSP() );
        dac.setQtaGgutiliperSP( dto.getQtaGgutiliperSP() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOInpsdatipartspGridOrdinaria toDTO(GpxDACInpsdatipartsp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatipartspGridOrdinaria gpxDTOInpsdatipartspGridOrdinaria = new GpxDTOInpsdatipartspGridOrdinaria();
        // The new, empty DTO is offered to resolveProxy along with the record. A non-null reply is
        // returned immediately, and in that case none of the fields below are copied onto the
        // fresh object.
        GpxDTOInpsdatipartspGridOrdinaria target = (GpxDTOInpsdatipartspGridOrdinaria) cdtMapper.resolveProxy( gpxDTOInpsdatipartspGridOrdinaria, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatipartspGridOrdinaria.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatipartspGridOrdinaria.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatipartspGridOrdinaria.setPkid( dac.getPkid() );
        gpxDTOInpsdatipartspGridOrdinaria.setDataIns( dac.getDataIns() );
        // The insert and update user ids are each converted by toCdtDTOUserLog. Batch callers have
        // already run loadUserLogCache over all their records.
        gpxDTOInpsdatipartspGridOrdinaria.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdatipartspGridOrdinaria.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdatipartspGridOrdinaria.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdatipartspGridOrdinaria.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdatipartspGridOrdinaria.setImpImporetrSP( dac.getImpImporetrSP() );
        gpxDTOInpsdatipartspGridOrdinaria.setDtaInizioSP( dac.getDtaInizioSP() );
        gpxDTOInpsdatipartspGridOrdinaria.setDtaFineSP( dac.getDtaFineSP() );
        gpxDTOInpsdatipartspGridOrdinaria.setQtaNumgglavSP( dac.getQtaNumgglavSP() );
        gpxDTOInpsdatipartspGridOrdinaria.setQtaGgutiliperSP( dac.getQtaGgutiliperSP() );
        // Called after every setter, so it sees the fully populated DTO together with its source
        // record.
        CdtMapper.resolveToString( gpxDTOInpsdatipartspGridOrdinaria, dac );

        return gpxDTOInpsdatipartspGridOrdinaria;
    }

    @Override
    public GpxDACInpsdatipartsp toDAC(GpxDTOInpsdatipartspGridOrdinaria dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from lookup using the DTO, not from a constructor, and is cast to
        // GpxDACInpsdatipartsp. Only the fields assigned below are overwritten before it is
        // returned.
        GpxDACInpsdatipartsp gpxDACInpsdatipartsp = (GpxDACInpsdatipartsp) cdtMapper.lookup( dto, GpxDACInpsdatipartsp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatipartsp );
        gpxDACInpsdatipartsp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatipartsp.setPkid( dto.getPkid() );
        gpxDACInpsdatipartsp.setCRUD( dto.getCRUD() );
        gpxDACInpsdatipartsp.setDataIns( dto.getDataIns() );
        gpxDACInpsdatipartsp.setDataUpd( dto.getDataUpd() );
        gpxDACInpsdatipartsp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdatipartsp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsdatipartsp.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdatipartsp.setImpImporetrSP( dto.getImpImporetrSP() );
        gpxDACInpsdatipartsp.setDtaInizioSP( dto.getDtaInizioSP() );
        gpxDACInpsdatipartsp.setDtaFineSP( dto.getDtaFineSP() );
        gpxDACInpsdatipartsp.setQtaNumgglavSP( dto.getQtaNumgglavSP() );
        gpxDACInpsdatipartsp.setQtaGgutiliperSP( dto.getQtaGgutiliperSP() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdatipartsp );

        return gpxDACInpsdatipartsp;
    }
}
