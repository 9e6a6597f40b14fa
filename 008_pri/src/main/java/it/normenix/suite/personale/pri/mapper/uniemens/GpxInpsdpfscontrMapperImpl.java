/*
 * Converts GpxDACInpsdpfscontr objects to GpxDTOInpsdpfscontr objects and back, singly or in
 * arrays and lists. Every bulk method returns null for null input, sizes its result to the input,
 * and converts element i through the single-object method, so positions and nulls are kept. The
 * DAC-to-DTO bulk methods first call loadUserLogCache once for the batch. Single toDTO returns a
 * non-null resolveProxy result as is. toDAC and copyFieldsFromDtoToDac share one field list,
 * framed by resolveFakeProxy first and resolveCountUpd last.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdpfscontr;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipart;
import it.saga.pubblici.personale.dac.GpxDACInpsdpfscontr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdpfscontrMapperImpl extends GpxInpsdpfscontrMapper {

    /**
     * Fetched once per instance through Mappers.getMapper and shared by all conversions for proxy,
     * lookup, user-log and linked-entity handling.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container; called only from the single-object methods.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Length-preserving conversion: index i of the result comes from index i of dacs, e.g. two
     * DACs with a null first one give an array whose index 0 is null.
     */
    @Override
    public GpxDTOInpsdpfscontr[] toDTO(GpxDACInpsdpfscontr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdpfscontr[] gpxDTOInpsdpfscontrTmp = new GpxDTOInpsdpfscontr[dacs.length];
        // Made once for the batch, with the empty target and every source, before any toDTO(dac)
        // converts user ids.
        cdtMapper.loadUserLogCache( gpxDTOInpsdpfscontrTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdpfscontr gpxDACInpsdpfscontr : dacs ) {
            gpxDTOInpsdpfscontrTmp[i] = toDTO( gpxDACInpsdpfscontr );
            i++;
        }

        return gpxDTOInpsdpfscontrTmp;
    }

    /**
     * List form; elements are appended in source order, and an empty list yields an empty list
     * after the batch call.
     */
    @Override
    public List<GpxDTOInpsdpfscontr> toDTO(List<GpxDACInpsdpfscontr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdpfscontr> list = new ArrayList<GpxDTOInpsdpfscontr>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdpfscontr gpxDACInpsdpfscontr : dacs ) {
            list.add( toDTO( gpxDACInpsdpfscontr ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the batch call ahead of the loop.
     */
    @Override
    public List<GpxDTOInpsdpfscontr> toDTOList(GpxDACInpsdpfscontr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdpfscontr> list = new ArrayList<GpxDTOInpsdpfscontr>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdpfscontr gpxDACInpsdpfscontr : dacs ) {
            list.add( toDTO( gpxDACInpsdpfscontr ) );
        }

        return list;
    }

    /**
     * List in, array out, filled in iteration order.
     */
    @Override
    public GpxDTOInpsdpfscontr[] toDTOArray(List<GpxDACInpsdpfscontr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdpfscontr[] gpxDTOInpsdpfscontrTmp = new GpxDTOInpsdpfscontr[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdpfscontrTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdpfscontr gpxDACInpsdpfscontr : dacs ) {
            gpxDTOInpsdpfscontrTmp[i] = toDTO( gpxDACInpsdpfscontr );
            i++;
        }

        return gpxDTOInpsdpfscontrTmp;
    }

    /**
     * No batch call in this direction; each element goes through toDAC(dto), and null elements
     * stay null.
     */
    @Override
    public GpxDACInpsdpfscontr[] toDAC(GpxDTOInpsdpfscontr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdpfscontr[] gpxDACInpsdpfscontrTmp = new GpxDACInpsdpfscontr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdpfscontr gpxDTOInpsdpfscontr : dtos ) {
            gpxDACInpsdpfscontrTmp[i] = toDAC( gpxDTOInpsdpfscontr );
            i++;
        }

        return gpxDACInpsdpfscontrTmp;
    }

    /**
     * List-to-list form of the bulk toDAC.
     */
    @Override
    public List<GpxDACInpsdpfscontr> toDAC(List<GpxDTOInpsdpfscontr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdpfscontr> list = new ArrayList<GpxDACInpsdpfscontr>( dtos.size() );
        for ( GpxDTOInpsdpfscontr gpxDTOInpsdpfscontr : dtos ) {
            list.add( toDAC( gpxDTOInpsdpfscontr ) );
        }

        return list;
    }

    /**
     * Array in, list out through toDAC(dto).
     */
    @Override
    public List<GpxDACInpsdpfscontr> toDACList(GpxDTOInpsdpfscontr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdpfscontr> list = new ArrayList<GpxDACInpsdpfscontr>( dtos.length );
        for ( GpxDTOInpsdpfscontr gpxDTOInpsdpfscontr : dtos ) {
            list.add( toDAC( gpxDTOInpsdpfscontr ) );
        }

        return list;
    }

    /**
     * List in, array out through toDAC(dto).
     */
    @Override
    public GpxDACInpsdpfscontr[] toDACArray(List<GpxDTOInpsdpfscontr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdpfscontr[] gpxDACInpsdpfscontrTmp = new GpxDACInpsdpfscontr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdpfscontr gpxDTOInpsdpfscontr : dtos ) {
            gpxDACInpsdpfscontrTmp[i] = toDAC( gpxDTOInpsdpfscontr );
            i++;
        }

        return gpxDACInpsdpfscontrTmp;
    }

    /**
     * Copies the DTO's values into a caller-supplied DAC and returns that same object, skipping
     * lookup. A null dto returns null and leaves dac as it was. A non-null dto needs a non-null
     * dac. The field list must match toDAC(dto).
     */
    @Override
    public GpxDACInpsdpfscontr copyFieldsFromDtoToDac(GpxDTOInpsdpfscontr dto, GpxDACInpsdpfscontr dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already been applied; from here each setter replaces the DAC's
        // prior value with the DTO's.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Turns the DTO user objects into Long ids, the inverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpRetr177( dto.getImpRetr177() );
        dac.setImp13( dto.getImp13() );
        dac.setCodAnnocontr( dto.getCodAnnocontr() );
        // The linked Inpsdatipart is resolved back to its DAC type and cast, pairing with the lite
        // PK form toDTO emits.
        dac.setInpsdatipart( (GpxDACInpsdatipart) cdtMapper.resolve( dto.getInpsdatipart(), GpxDACInpsdatipart.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after the plain setCountUpd, so its result on the update count is
        // what is returned.
        return dac;
    }

    /**
     * Offers a fresh DTO and the DAC to resolveProxy. Any non-null result is returned directly,
     * skipping every copy below. Otherwise the fresh DTO is filled field by field.
     */
    @Override
    public GpxDTOInpsdpfscontr toDTO(GpxDACInpsdpfscontr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdpfscontr gpxDTOInpsdpfscontr = new GpxDTOInpsdpfscontr();
        GpxDTOInpsdpfscontr target = (GpxDTOInpsdpfscontr) cdtMapper.resolveProxy( gpxDTOInpsdpfscontr, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdpfscontr.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdpfscontr.setCRUD( dac.getCRUD() );
        gpxDTOInpsdpfscontr.setPkid( dac.getPkid() );
        gpxDTOInpsdpfscontr.setDataIns( dac.getDataIns() );
        // User ids become DTO user-log objects; bulk callers have run loadUserLogCache beforehand.
        gpxDTOInpsdpfscontr.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdpfscontr.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdpfscontr.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdpfscontr.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdpfscontr.setImpRetr177( dac.getImpRetr177() );
        gpxDTOInpsdpfscontr.setImp13( dac.getImp13() );
        gpxDTOInpsdpfscontr.setCodAnnocontr( dac.getCodAnnocontr() );
        // Only the lite PK form of the linked Inpsdatipart is stored, through the static
        // toCdtDTOPkLite.
        gpxDTOInpsdpfscontr.setInpsdatipart( CdtMapper.toCdtDTOPkLite( dac.getInpsdatipart() ) );
        // Runs after all setters so it works on a fully populated DTO.
        CdtMapper.resolveToString( gpxDTOInpsdpfscontr, dac );

        return gpxDTOInpsdpfscontr;
    }

    /**
     * Starts from the DAC returned by cdtMapper.lookup and applies resolveFakeProxy before writing
     * any field. The DTO's values then overwrite it, and resolveCountUpd closes the sequence.
     */
    @Override
    public GpxDACInpsdpfscontr toDAC(GpxDTOInpsdpfscontr dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdpfscontr gpxDACInpsdpfscontr = (GpxDACInpsdpfscontr) cdtMapper.lookup( dto, GpxDACInpsdpfscontr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdpfscontr );
        gpxDACInpsdpfscontr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdpfscontr.setPkid( dto.getPkid() );
        gpxDACInpsdpfscontr.setCRUD( dto.getCRUD() );
        gpxDACInpsdpfscontr.setDataIns( dto.getDataIns() );
        gpxDACInpsdpfscontr.setDataUpd( dto.getDataUpd() );
        gpxDACInpsdpfscontr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdpfscontr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Plain copy that resolveCountUpd, run after every other field, may still change.
        gpxDACInpsdpfscontr.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdpfscontr.setImpRetr177( dto.getImpRetr177() );
        gpxDACInpsdpfscontr.setImp13( dto.getImp13() );
        gpxDACInpsdpfscontr.setCodAnnocontr( dto.getCodAnnocontr() );
        // Same resolve-and-cast of the linked Inpsdatipart as in copyFieldsFromDtoToDac.
        gpxDACInpsdpfscontr.setInpsdatipart( (GpxDACInpsdatipart) cdtMapper.resolve( dto.getInpsdatipart(), GpxDACInpsdatipart.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdpfscontr );

        return gpxDACInpsdpfscontr;
    }
}
