/*
 * Converts GpxDACInpsdiffac objects to GpxDTOInpsdiffac objects and back, singly or as arrays and
 * lists. Bulk methods map null to null and otherwise delegate each element to the single-object
 * toDTO or toDAC, keeping positions. In the DAC-to-DTO direction they make one loadUserLogCache
 * call before the loop. Single toDTO may return the resolveProxy result unchanged. The two
 * DTO-to-DAC paths copy the same fields between a resolveFakeProxy call and a resolveCountUpd
 * call.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdiffac;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsdiffac;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdiffacMapperImpl extends GpxInpsdiffacMapper {

    /**
     * Obtained once per instance via Mappers.getMapper and shared by every conversion for proxy,
     * lookup, user-log and related-entity handling.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used only by the single-object methods to convert the messages container.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Output array has the input's length, and index i comes from element i; null elements stay
     * null at their index.
     */
    @Override
    public GpxDTOInpsdiffac[] toDTO(GpxDACInpsdiffac[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdiffac[] gpxDTOInpsdiffacTmp = new GpxDTOInpsdiffac[dacs.length];
        // One call per batch, with the empty target and all sources, made before any toDTO(dac)
        // runs and converts user ids.
        cdtMapper.loadUserLogCache( gpxDTOInpsdiffacTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdiffac gpxDACInpsdiffac : dacs ) {
            gpxDTOInpsdiffacTmp[i] = toDTO( gpxDACInpsdiffac );
            i++;
        }

        return gpxDTOInpsdiffacTmp;
    }

    /**
     * List form; an empty list still passes through loadUserLogCache and returns an empty list.
     */
    @Override
    public List<GpxDTOInpsdiffac> toDTO(List<GpxDACInpsdiffac> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdiffac> list = new ArrayList<GpxDTOInpsdiffac>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdiffac gpxDACInpsdiffac : dacs ) {
            list.add( toDTO( gpxDACInpsdiffac ) );
        }

        return list;
    }

    /**
     * Array in, list out, same batch call ahead of the loop.
     */
    @Override
    public List<GpxDTOInpsdiffac> toDTOList(GpxDACInpsdiffac[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdiffac> list = new ArrayList<GpxDTOInpsdiffac>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdiffac gpxDACInpsdiffac : dacs ) {
            list.add( toDTO( gpxDACInpsdiffac ) );
        }

        return list;
    }

    /**
     * List in, array out, filled in the list's iteration order.
     */
    @Override
    public GpxDTOInpsdiffac[] toDTOArray(List<GpxDACInpsdiffac> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdiffac[] gpxDTOInpsdiffacTmp = new GpxDTOInpsdiffac[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdiffacTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdiffac gpxDACInpsdiffac : dacs ) {
            gpxDTOInpsdiffacTmp[i] = toDTO( gpxDACInpsdiffac );
            i++;
        }

        return gpxDTOInpsdiffacTmp;
    }

    /**
     * No loadUserLogCache call in this direction; toDAC(dto) handles each element, and null stays
     * null.
     */
    @Override
    public GpxDACInpsdiffac[] toDAC(GpxDTOInpsdiffac[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdiffac[] gpxDACInpsdiffacTmp = new GpxDACInpsdiffac[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdiffac gpxDTOInpsdiffac : dtos ) {
            gpxDACInpsdiffacTmp[i] = toDAC( gpxDTOInpsdiffac );
            i++;
        }

        return gpxDACInpsdiffacTmp;
    }

    /**
     * List-to-list form of the bulk toDAC.
     */
    @Override
    public List<GpxDACInpsdiffac> toDAC(List<GpxDTOInpsdiffac> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdiffac> list = new ArrayList<GpxDACInpsdiffac>( dtos.size() );
        for ( GpxDTOInpsdiffac gpxDTOInpsdiffac : dtos ) {
            list.add( toDAC( gpxDTOInpsdiffac ) );
        }

        return list;
    }

    /**
     * Array in, list out through toDAC(dto).
     */
    @Override
    public List<GpxDACInpsdiffac> toDACList(GpxDTOInpsdiffac[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdiffac> list = new ArrayList<GpxDACInpsdiffac>( dtos.length );
        for ( GpxDTOInpsdiffac gpxDTOInpsdiffac : dtos ) {
            list.add( toDAC( gpxDTOInpsdiffac ) );
        }

        return list;
    }

    /**
     * List in, array out through toDAC(dto).
     */
    @Override
    public GpxDACInpsdiffac[] toDACArray(List<GpxDTOInpsdiffac> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdiffac[] gpxDACInpsdiffacTmp = new GpxDACInpsdiffac[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdiffac gpxDTOInpsdiffac : dtos ) {
            gpxDACInpsdiffacTmp[i] = toDAC( gpxDTOInpsdiffac );
            i++;
        }

        return gpxDACInpsdiffacTmp;
    }

    /**
     * Fills a caller-supplied DAC instead of a looked-up one and returns it. A null dto returns
     * null without touching dac, and a non-null dto requires a non-null dac. Its fields mirror
     * toDAC(dto) and should be kept in step with it.
     */
    @Override
    public GpxDACInpsdiffac copyFieldsFromDtoToDac(GpxDTOInpsdiffac dto, GpxDACInpsdiffac dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Field copies start only after resolveFakeProxy has seen the pair, and each one replaces
        // the DAC's earlier value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // DTO user objects are reduced to Long ids, the inverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQtaSettacc( dto.getQtaSettacc() );
        dac.setImpDiffacc( dto.getImpDiffacc() );
        dac.setCodEvento( dto.getCodEvento() );
        // The linked Inpsdatiretr is resolved back into a DAC and cast, matching the lite PK form
        // toDTO produces.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // Because resolveCountUpd followed setCountUpd, any count it sets is what the caller gets
        // back.
        return dac;
    }

    /**
     * A fresh DTO goes to resolveProxy with the DAC. If a non-null object comes back, it is
     * returned and no field is copied; otherwise all fields are copied below.
     */
    @Override
    public GpxDTOInpsdiffac toDTO(GpxDACInpsdiffac dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdiffac gpxDTOInpsdiffac = new GpxDTOInpsdiffac();
        GpxDTOInpsdiffac target = (GpxDTOInpsdiffac) cdtMapper.resolveProxy( gpxDTOInpsdiffac, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdiffac.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdiffac.setCRUD( dac.getCRUD() );
        gpxDTOInpsdiffac.setPkid( dac.getPkid() );
        gpxDTOInpsdiffac.setDataIns( dac.getDataIns() );
        // Converted to DTO user-log form; the bulk callers ran loadUserLogCache on the batch
        // first.
        gpxDTOInpsdiffac.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdiffac.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdiffac.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdiffac.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdiffac.setQtaSettacc( dac.getQtaSettacc() );
        gpxDTOInpsdiffac.setImpDiffacc( dac.getImpDiffacc() );
        gpxDTOInpsdiffac.setCodEvento( dac.getCodEvento() );
        // Keeps only the lite PK form of the linked Inpsdatiretr.
        gpxDTOInpsdiffac.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Last step, so it sees every field already set.
        CdtMapper.resolveToString( gpxDTOInpsdiffac, dac );

        return gpxDTOInpsdiffac;
    }

    /**
     * Takes the DAC from cdtMapper.lookup, runs resolveFakeProxy on it before any field is
     * written, then overwrites its fields from the DTO.
     */
    @Override
    public GpxDACInpsdiffac toDAC(GpxDTOInpsdiffac dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdiffac gpxDACInpsdiffac = (GpxDACInpsdiffac) cdtMapper.lookup( dto, GpxDACInpsdiffac.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdiffac );
        gpxDACInpsdiffac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdiffac.setPkid( dto.getPkid() );
        gpxDACInpsdiffac.setCRUD( dto.getCRUD() );
        gpxDACInpsdiffac.setDataIns( dto.getDataIns() );
        gpxDACInpsdiffac.setDataUpd( dto.getDataUpd() );
        gpxDACInpsdiffac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdiffac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Plain copy; resolveCountUpd, called after all fields, can still change it.
        gpxDACInpsdiffac.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdiffac.setQtaSettacc( dto.getQtaSettacc() );
        gpxDACInpsdiffac.setImpDiffacc( dto.getImpDiffacc() );
        gpxDACInpsdiffac.setCodEvento( dto.getCodEvento() );
        // Resolve-and-cast of the linked Inpsdatiretr, as in copyFieldsFromDtoToDac.
        gpxDACInpsdiffac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdiffac );

        return gpxDACInpsdiffac;
    }
}
