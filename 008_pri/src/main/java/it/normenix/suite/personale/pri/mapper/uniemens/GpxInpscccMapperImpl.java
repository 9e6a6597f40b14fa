/*
 * Converts GpxDACInpsccc records to GpxDTOInpsccc and back, one at a time or as arrays and lists.
 * GpxDACInpsccc is also the type GpxInpsageMapperImpl resolves for its inpsccc reference.
 * Collection methods allocate a result the size of the input and call the single-object toDTO or
 * toDAC per element; loadUserLogCache is invoked first only on the DAC-to-DTO side. Per record,
 * the mapping copies the audit fields and thirteen plain values with Cod, Dta, Flg, Imp and Qta
 * prefixes unchanged. It also handles two references, uniemens and persona, which become key-only
 * DTOs outward and are resolved to GpxDACUniemens and GpxDACPersona inward.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsccc;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpscccMapperImpl extends GpxInpscccMapper {

    /**
     * Helpers are created with Mappers.getMapper when the mapper is instantiated. cdtMapper
     * handles proxies, lookups, user logs and references; msgMessagesMapper converts the messages
     * container in each direction.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * DAC array to DTO array. loadUserLogCache is handed the empty result and every source before
     * the loop, so its batch-level work precedes the per-record toCdtDTOUserLog calls. For
     * example, three sources give a length-three result whose slot 1 holds toDTO of source 1; a
     * null source leaves a null slot. An empty input still triggers the call and returns an empty
     * array.
     */
    @Override
    public GpxDTOInpsccc[] toDTO(GpxDACInpsccc[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsccc[] gpxDTOInpscccTmp = new GpxDTOInpsccc[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOInpscccTmp, dacs );
        int i = 0;
        for ( GpxDACInpsccc gpxDACInpsccc : dacs ) {
            gpxDTOInpscccTmp[i] = toDTO( gpxDACInpsccc );
            i++;
        }

        return gpxDTOInpscccTmp;
    }

    /**
     * List to list with the same up-front loadUserLogCache call; results are appended in source
     * iteration order.
     */
    @Override
    public List<GpxDTOInpsccc> toDTO(List<GpxDACInpsccc> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsccc> list = new ArrayList<GpxDTOInpsccc>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsccc gpxDACInpsccc : dacs ) {
            list.add( toDTO( gpxDACInpsccc ) );
        }

        return list;
    }

    /**
     * Array to list: the ArrayList is presized to dacs.length and filled as in the list form.
     */
    @Override
    public List<GpxDTOInpsccc> toDTOList(GpxDACInpsccc[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsccc> list = new ArrayList<GpxDTOInpsccc>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsccc gpxDACInpsccc : dacs ) {
            list.add( toDTO( gpxDACInpsccc ) );
        }

        return list;
    }

    /**
     * List to array: the array is sized from dacs.size() before iteration, so the list must stay
     * unchanged for the duration of the call.
     */
    @Override
    public GpxDTOInpsccc[] toDTOArray(List<GpxDACInpsccc> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsccc[] gpxDTOInpscccTmp = new GpxDTOInpsccc[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpscccTmp, dacs );
        int i = 0;
        for ( GpxDACInpsccc gpxDACInpsccc : dacs ) {
            gpxDTOInpscccTmp[i] = toDTO( gpxDACInpsccc );
            i++;
        }

        return gpxDTOInpscccTmp;
    }

    /**
     * DTO array to DAC array. Unlike the outward direction there is no batch step, and each
     * element, including a null one, goes through the single toDAC at the same index.
     */
    @Override
    public GpxDACInpsccc[] toDAC(GpxDTOInpsccc[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsccc[] gpxDACInpscccTmp = new GpxDACInpsccc[dtos.length];
        int i = 0;
        for ( GpxDTOInpsccc gpxDTOInpsccc : dtos ) {
            gpxDACInpscccTmp[i] = toDAC( gpxDTOInpsccc );
            i++;
        }

        return gpxDACInpscccTmp;
    }

    /**
     * The remaining reverse variants differ only in input and output container types; none calls
     * loadUserLogCache.
     */
    @Override
    public List<GpxDACInpsccc> toDAC(List<GpxDTOInpsccc> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsccc> list = new ArrayList<GpxDACInpsccc>( dtos.size() );
        for ( GpxDTOInpsccc gpxDTOInpsccc : dtos ) {
            list.add( toDAC( gpxDTOInpsccc ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsccc> toDACList(GpxDTOInpsccc[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsccc> list = new ArrayList<GpxDACInpsccc>( dtos.length );
        for ( GpxDTOInpsccc gpxDTOInpsccc : dtos ) {
            list.add( toDAC( gpxDTOInpsccc ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsccc[] toDACArray(List<GpxDTOInpsccc> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsccc[] gpxDACInpscccTmp = new GpxDACInpsccc[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsccc gpxDTOInpsccc : dtos ) {
            gpxDACInpscccTmp[i] = toDAC( gpxDTOInpsccc );
            i++;
        }

        return gpxDACInpscccTmp;
    }

    /**
     * Copies a DTO into a DAC supplied by the caller and returns that DAC. A null dto yields null
     * and leaves dac as it was. A non-null dto requires a non-null dac, because setters are
     * invoked on it directly. The fake-proxy step comes first and resolveCountUpd last, the same
     * bracket used in toDAC.
     */
    @Override
    public GpxDACInpsccc copyFieldsFromDtoToDac(GpxDTOInpsccc dto, GpxDACInpsccc dac) throws WebException {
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
        // User references are resolved from user-log DTOs to Long ids; toDTO converts them back
        // with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // The plain countUpd copy precedes resolveCountUpd, so that call acts on a DAC already
        // carrying the DTO's value and has the final word on it.
        dac.setCountUpd( dto.getCountUpd() );
        // The thirteen Cod, Dta, Flg, Imp and Qta values are copied as they are. The same list
        // appears in toDAC and toDTO and must stay aligned across all three methods.
        dac.setCodAltraass( dto.getCodAltraass() );
        dac.setCodAttivita( dto.getCodAttivita() );
        dac.setCodCalamita( dto.getCodCalamita() );
        dac.setCodCertificazione( dto.getCodCertificazione() );
        dac.setCodComune( dto.getCodComune() );
        dac.setCodTprapporto( dto.getCodTprapporto() );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setFlgElimina( dto.getFlgElimina() );
        dac.setImpImponibile( dto.getImpImponibile() );
        dac.setImpTrattcd( dto.getImpTrattcd() );
        dac.setImpTrattce( dto.getImpTrattce() );
        dac.setQtaAliquota( dto.getQtaAliquota() );
        // uniemens and persona arrive as key-only DTOs and are resolved by cdtMapper into their
        // DAC types, each cast to the matching class.
        dac.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Converts one DAC. cdtMapper.resolveProxy is given the new DTO and the DAC. A non-null result
     * is returned immediately and replaces the new DTO, so no field, reference or resolveToString
     * step runs for that record.
     */
    @Override
    public GpxDTOInpsccc toDTO(GpxDACInpsccc dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsccc gpxDTOInpsccc = new GpxDTOInpsccc();
        GpxDTOInpsccc target = (GpxDTOInpsccc) cdtMapper.resolveProxy( gpxDTOInpsccc, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsccc.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsccc.setCRUD( dac.getCRUD() );
        gpxDTOInpsccc.setPkid( dac.getPkid() );
        gpxDTOInpsccc.setDataIns( dac.getDataIns() );
        gpxDTOInpsccc.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsccc.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsccc.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsccc.setCountUpd( dac.getCountUpd() );
        // Scalar values are transferred unchanged, in the same order as the reverse methods.
        gpxDTOInpsccc.setCodAltraass( dac.getCodAltraass() );
        gpxDTOInpsccc.setCodAttivita( dac.getCodAttivita() );
        gpxDTOInpsccc.setCodCalamita( dac.getCodCalamita() );
        gpxDTOInpsccc.setCodCertificazione( dac.getCodCertificazione() );
        gpxDTOInpsccc.setCodComune( dac.getCodComune() );
        gpxDTOInpsccc.setCodTprapporto( dac.getCodTprapporto() );
        gpxDTOInpsccc.setDtaInizio( dac.getDtaInizio() );
        gpxDTOInpsccc.setDtaFine( dac.getDtaFine() );
        gpxDTOInpsccc.setFlgElimina( dac.getFlgElimina() );
        gpxDTOInpsccc.setImpImponibile( dac.getImpImponibile() );
        gpxDTOInpsccc.setImpTrattcd( dac.getImpTrattcd() );
        gpxDTOInpsccc.setImpTrattce( dac.getImpTrattce() );
        gpxDTOInpsccc.setQtaAliquota( dac.getQtaAliquota() );
        // Both references are reduced to key-only DTOs by the static toCdtDTOPkLite, so the
        // related uniemens and persona records are not mapped in full.
        gpxDTOInpsccc.setUniemens( CdtMapper.toCdtDTOPkLite( dac.getUniemens() ) );
        gpxDTOInpsccc.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        // resolveToString runs once all fields and both references are in place.
        CdtMapper.resolveToString( gpxDTOInpsccc, dac );

        return gpxDTOInpsccc;
    }

    /**
     * Builds a new DAC from a DTO, returning null for a null DTO. The field sequence is the same
     * as copyFieldsFromDtoToDac; only the origin of the target differs.
     */
    @Override
    public GpxDACInpsccc toDAC(GpxDTOInpsccc dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup keyed on the DTO, not from new. The fake-proxy
        // step is then applied to that instance before any setter runs.
        GpxDACInpsccc gpxDACInpsccc = (GpxDACInpsccc) cdtMapper.lookup( dto, GpxDACInpsccc.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsccc );
        gpxDACInpsccc.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsccc.setPkid( dto.getPkid() );
        gpxDACInpsccc.setCRUD( dto.getCRUD() );
        gpxDACInpsccc.setDataIns( dto.getDataIns() );
        gpxDACInpsccc.setDataUpd( dto.getDataUpd() );
        gpxDACInpsccc.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsccc.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsccc.setCountUpd( dto.getCountUpd() );
        gpxDACInpsccc.setCodAltraass( dto.getCodAltraass() );
        gpxDACInpsccc.setCodAttivita( dto.getCodAttivita() );
        gpxDACInpsccc.setCodCalamita( dto.getCodCalamita() );
        gpxDACInpsccc.setCodCertificazione( dto.getCodCertificazione() );
        gpxDACInpsccc.setCodComune( dto.getCodComune() );
        gpxDACInpsccc.setCodTprapporto( dto.getCodTprapporto() );
        gpxDACInpsccc.setDtaInizio( dto.getDtaInizio() );
        gpxDACInpsccc.setDtaFine( dto.getDtaFine() );
        gpxDACInpsccc.setFlgElimina( dto.getFlgElimina() );
        gpxDACInpsccc.setImpImponibile( dto.getImpImponibile() );
        gpxDACInpsccc.setImpTrattcd( dto.getImpTrattcd() );
        gpxDACInpsccc.setImpTrattce( dto.getImpTrattce() );
        gpxDACInpsccc.setQtaAliquota( dto.getQtaAliquota() );
        gpxDACInpsccc.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        gpxDACInpsccc.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsccc );

        return gpxDACInpsccc;
    }
}
