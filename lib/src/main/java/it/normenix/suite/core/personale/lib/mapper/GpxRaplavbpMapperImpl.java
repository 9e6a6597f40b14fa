/*
 * Converts budget-side employment relationships between GpxDACRaplavbp and GpxDTORaplavbp, with
 * the person handled by GpxPersonabpMapper. The batch methods create a result of the input's size
 * and delegate each element to toDTO or toDAC, so field rules are kept in those two methods and in
 * copyFieldsFromDtoToDac. Going toward the DTO, lookup references become lite keys and user ids
 * become user-log objects. Going back, each reference is resolved to the DAC class named in the
 * call. There is no eredita field and no row mapping here.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACRaplavbp and GpxDTORaplavbp (a forecast budget's relationship); its person goes through GpxPersonabpMapper. */
public class GpxRaplavbpMapperImpl extends GpxRaplavbpMapper {

    /**
     * Collaborators come from MapStruct's Mappers.getMapper once, at construction, and are reused
     * by every method of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxPersonabpMapper gpxPersonabpMapper = Mappers.getMapper( GpxPersonabpMapper.class );

    /**
     * Creates a new DTO, but if cdtMapper.resolveProxy returns an object for it and the source,
     * that object is returned and no fields are copied. A null source gives null.
     */
    @Override
    public GpxDTORaplavbp toDTO(GpxDACRaplavbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORaplavbp gpxDTORaplavbp = new GpxDTORaplavbp();

        GpxDTORaplavbp target = cdtMapper.resolveProxy( gpxDTORaplavbp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTORaplavbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTORaplavbp.setCRUD( dac.getCRUD() );
        gpxDTORaplavbp.setPkid( dac.getPkid() );
        gpxDTORaplavbp.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log objects through the instance cdtMapper, not plain Long
        // copies.
        gpxDTORaplavbp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTORaplavbp.setDataUpd( dac.getDataUpd() );
        gpxDTORaplavbp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTORaplavbp.setCountUpd( dac.getCountUpd() );
        // The person is mapped in full by GpxPersonabpMapper, which keeps it in the budget form
        // instead of the GpxPersonaMapper form.
        gpxDTORaplavbp.setPersona( gpxPersonabpMapper.toDTO( dac.getPersona() ) );
        gpxDTORaplavbp.setNumMatricola( dac.getNumMatricola() );
        // References are reduced by the static toCdtDTOPkLite. The pairs evfine/evinizio and
        // tpprovvini/tpprovvfine stay in separate fields even though each pair shares a DAC type.
        gpxDTORaplavbp.setTprlav( CdtMapper.toCdtDTOPkLite( dac.getTprlav() ) );
        gpxDTORaplavbp.setGrppaga( CdtMapper.toCdtDTOPkLite( dac.getGrppaga() ) );
        gpxDTORaplavbp.setDtaInizio( dac.getDtaInizio() );
        gpxDTORaplavbp.setDtaFine( dac.getDtaFine() );
        gpxDTORaplavbp.setEvfine( CdtMapper.toCdtDTOPkLite( dac.getEvfine() ) );
        gpxDTORaplavbp.setEvinizio( CdtMapper.toCdtDTOPkLite( dac.getEvinizio() ) );
        gpxDTORaplavbp.setCategecon( CdtMapper.toCdtDTOPkLite( dac.getCategecon() ) );
        gpxDTORaplavbp.setTpprovvini( CdtMapper.toCdtDTOPkLite( dac.getTpprovvini() ) );
        gpxDTORaplavbp.setTpprovvfine( CdtMapper.toCdtDTOPkLite( dac.getTpprovvfine() ) );
        gpxDTORaplavbp.setFlgDetrtfr2008( dac.getFlgDetrtfr2008() );
        gpxDTORaplavbp.setFlgObbltfrfontes( dac.getFlgObbltfrfontes() );
        gpxDTORaplavbp.setFlgRate730cong( dac.getFlgRate730cong() );
        gpxDTORaplavbp.setFlgTd2anni( dac.getFlgTd2anni() );
        gpxDTORaplavbp.setCodModcong( dac.getCodModcong() );
        gpxDTORaplavbp.setLastRL( dac.isLastRL() );

        // Called after the last setter, so it sees the complete DTO and its source.
        CdtMapper.resolveToString( gpxDTORaplavbp, dac );

        return gpxDTORaplavbp;
    }

    /**
     * Slot i always receives the conversion of dacs[i], because i moves with the loop. For
     * example, {a, null} gives {dtoA, null}.
     */
    @Override
    public GpxDTORaplavbp[] toDTO(GpxDACRaplavbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORaplavbp[] gpxDTORaplavbpTmp = new GpxDTORaplavbp[dacs.length];
        // One call for the whole batch, before any element is converted, with the empty target and
        // the full source.
        cdtMapper.loadUserLogCache( gpxDTORaplavbpTmp, dacs );

        int i = 0;
        for ( GpxDACRaplavbp gpxDACRaplavbp : dacs ) {
            gpxDTORaplavbpTmp[i] = toDTO( gpxDACRaplavbp );
            i++;
        }

        return gpxDTORaplavbpTmp;
    }

    /**
     * List version: insertion order follows the source, and null elements map to null entries.
     */
    @Override
    public List<GpxDTORaplavbp> toDTO(List<GpxDACRaplavbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORaplavbp> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRaplavbp gpxDACRaplavbp : dacs ) {
            list.add( toDTO( gpxDACRaplavbp ) );
        }

        return list;
    }

    /**
     * Array to list, with the same single loadUserLogCache call preceding the loop.
     */
    @Override
    public List<GpxDTORaplavbp> toDTOList(GpxDACRaplavbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORaplavbp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRaplavbp gpxDACRaplavbp : dacs ) {
            list.add( toDTO( gpxDACRaplavbp ) );
        }

        return list;
    }

    /**
     * List to array, sized from dacs.size() before filling.
     */
    @Override
    public GpxDTORaplavbp[] toDTOArray(List<GpxDACRaplavbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORaplavbp[] gpxDTORaplavbpTmp = new GpxDTORaplavbp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTORaplavbpTmp, dacs );

        int i = 0;
        for ( GpxDACRaplavbp gpxDACRaplavbp : dacs ) {
            gpxDTORaplavbpTmp[i] = toDTO( gpxDACRaplavbp );
            i++;
        }

        return gpxDTORaplavbpTmp;
    }

    /**
     * Obtains the DAC from cdtMapper.lookup, runs resolveFakeProxy on it, and then always applies
     * every setter below; there is no early return as in toDTO.
     */
    @Override
    public GpxDACRaplavbp toDAC(GpxDTORaplavbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRaplavbp gpxDACRaplavbp = cdtMapper.lookup( dto, GpxDACRaplavbp.class );

        cdtMapper.resolveFakeProxy( dto, gpxDACRaplavbp );

        gpxDACRaplavbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACRaplavbp.setPkid( dto.getPkid() );
        gpxDACRaplavbp.setCRUD( dto.getCRUD() );
        gpxDACRaplavbp.setDataIns( dto.getDataIns() );
        gpxDACRaplavbp.setDataUpd( dto.getDataUpd() );
        // Resolving with Long.class turns user-log objects back into the ids stored on the DAC.
        gpxDACRaplavbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACRaplavbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACRaplavbp.setCountUpd( dto.getCountUpd() );
        // The person goes back through GpxPersonabpMapper.toDAC. References are resolved by class
        // token, so both event fields use GpxDACEvrlav and both provvedimento-type fields use
        // GpxDACTpprovv.
        gpxDACRaplavbp.setPersona( gpxPersonabpMapper.toDAC( dto.getPersona() ) );
        gpxDACRaplavbp.setNumMatricola( dto.getNumMatricola() );
        gpxDACRaplavbp.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        gpxDACRaplavbp.setGrppaga( cdtMapper.resolve( dto.getGrppaga(), GpxDACGrppaga.class ) );
        gpxDACRaplavbp.setDtaInizio( dto.getDtaInizio() );
        gpxDACRaplavbp.setDtaFine( dto.getDtaFine() );
        gpxDACRaplavbp.setEvfine( cdtMapper.resolve( dto.getEvfine(), GpxDACEvrlav.class ) );
        gpxDACRaplavbp.setEvinizio( cdtMapper.resolve( dto.getEvinizio(), GpxDACEvrlav.class ) );
        gpxDACRaplavbp.setCategecon( cdtMapper.resolve( dto.getCategecon(), GpxDACLivello.class ) );
        gpxDACRaplavbp.setTpprovvini( cdtMapper.resolve( dto.getTpprovvini(), GpxDACTpprovv.class ) );
        gpxDACRaplavbp.setTpprovvfine( cdtMapper.resolve( dto.getTpprovvfine(), GpxDACTpprovv.class ) );
        gpxDACRaplavbp.setFlgDetrtfr2008( dto.getFlgDetrtfr2008() );
        gpxDACRaplavbp.setFlgObbltfrfontes( dto.getFlgObbltfrfontes() );
        gpxDACRaplavbp.setFlgRate730cong( dto.getFlgRate730cong() );
        gpxDACRaplavbp.setFlgTd2anni( dto.getFlgTd2anni() );
        gpxDACRaplavbp.setCodModcong( dto.getCodModcong() );
        gpxDACRaplavbp.setLastRL( dto.isLastRL() );

        // Last step, after countUpd was copied above, so whatever it sets is not replaced by the
        // plain copy.
        CdtMapper.resolveCountUpd( dto, gpxDACRaplavbp );

        return gpxDACRaplavbp;
    }

    /**
     * DAC batch methods skip loadUserLogCache and map each element through toDAC, giving null for
     * null elements.
     */
    @Override
    public GpxDACRaplavbp[] toDAC(GpxDTORaplavbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRaplavbp[] gpxDACRaplavbpTmp = new GpxDACRaplavbp[dtos.length];

        int i = 0;
        for ( GpxDTORaplavbp gpxDTORaplavbp : dtos ) {
            gpxDACRaplavbpTmp[i] = toDAC( gpxDTORaplavbp );
            i++;
        }

        return gpxDACRaplavbpTmp;
    }

    /**
     * List to list in source order, with null entries kept as null.
     */
    @Override
    public List<GpxDACRaplavbp> toDAC(List<GpxDTORaplavbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRaplavbp> list = new ArrayList<>( dtos.size() );
        for ( GpxDTORaplavbp gpxDTORaplavbp : dtos ) {
            list.add( toDAC( gpxDTORaplavbp ) );
        }

        return list;
    }

    /**
     * Array to list; capacity is taken from the array length.
     */
    @Override
    public List<GpxDACRaplavbp> toDACList(GpxDTORaplavbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRaplavbp> list = new ArrayList<>( dtos.length );
        for ( GpxDTORaplavbp gpxDTORaplavbp : dtos ) {
            list.add( toDAC( gpxDTORaplavbp ) );
        }

        return list;
    }

    /**
     * List to array, filled by an index that advances with the loop.
     */
    @Override
    public GpxDACRaplavbp[] toDACArray(List<GpxDTORaplavbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRaplavbp[] gpxDACRaplavbpTmp = new GpxDACRaplavbp[dtos.size()];

        int i = 0;
        for ( GpxDTORaplavbp gpxDTORaplavbp : dtos ) {
            gpxDACRaplavbpTmp[i] = toDAC( gpxDTORaplavbp );
            i++;
        }

        return gpxDACRaplavbpTmp;
    }

    /**
     * Same field rules as toDAC, but applied to the DAC the caller passes in, which is also the
     * return value. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACRaplavbp copyFieldsFromDtoToDac(GpxDTORaplavbp dto, GpxDACRaplavbp dac) throws WebException {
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
        dac.setPersona( gpxPersonabpMapper.toDAC( dto.getPersona() ) );
        dac.setNumMatricola( dto.getNumMatricola() );
        dac.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        dac.setGrppaga( cdtMapper.resolve( dto.getGrppaga(), GpxDACGrppaga.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setEvfine( cdtMapper.resolve( dto.getEvfine(), GpxDACEvrlav.class ) );
        dac.setEvinizio( cdtMapper.resolve( dto.getEvinizio(), GpxDACEvrlav.class ) );
        dac.setCategecon( cdtMapper.resolve( dto.getCategecon(), GpxDACLivello.class ) );
        dac.setTpprovvini( cdtMapper.resolve( dto.getTpprovvini(), GpxDACTpprovv.class ) );
        dac.setTpprovvfine( cdtMapper.resolve( dto.getTpprovvfine(), GpxDACTpprovv.class ) );
        dac.setFlgDetrtfr2008( dto.getFlgDetrtfr2008() );
        dac.setFlgObbltfrfontes( dto.getFlgObbltfrfontes() );
        dac.setFlgRate730cong( dto.getFlgRate730cong() );
        dac.setFlgTd2anni( dto.getFlgTd2anni() );
        dac.setCodModcong( dto.getCodModcong() );
        dac.setLastRL( dto.isLastRL() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
