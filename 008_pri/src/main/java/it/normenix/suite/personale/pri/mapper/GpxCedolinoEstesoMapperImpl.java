/*
 * Converts GpxDACCedolino rows into GpxDTOCedolinoEsteso objects and back, one at a time and in
 * arrays and lists. The DTO direction is built here: a proxy check, then field copies with raplav
 * expanded through gpxRaplavMapper, and a loadUserLogCache call ahead of every DTO batch. The
 * entity direction is not mapped in this class. The single toDAC and copyFieldsFromDtoToDac
 * forward to gpxCedolinoMapper, and the DAC batch methods loop over that forwarding toDAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACCedolino;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACCedolino and GpxDTOCedolinoEsteso; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxCedolinoEstesoMapperImpl extends GpxCedolinoEstesoMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Builds the full nested DTO for raplav in toDTO. Nothing in this class maps raplav back; that
     * happens inside gpxCedolinoMapper.
     */
    private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper( GpxRaplavMapper.class );
    /**
     * Used only by toDAC and copyFieldsFromDtoToDac. The entity-side field list therefore lives in
     * GpxCedolinoMapperImpl, and changes there also change what this mapper writes.
     */
    private final GpxCedolinoMapper gpxCedolinoMapper = Mappers.getMapper( GpxCedolinoMapper.class );

    @Override
    public GpxDTOCedolinoEsteso toDTO(GpxDACCedolino dac) throws WebException {
        // A null row gives null, which batch methods store at that element's position.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCedolinoEsteso gpxDTOCedolinoEsteso = new GpxDTOCedolinoEsteso();

        GpxDTOCedolinoEsteso target = (GpxDTOCedolinoEsteso) cdtMapper.resolveProxy( gpxDTOCedolinoEsteso, dac );
        // When resolveProxy returns an object, it is returned as is; the field copies and
        // resolveToString below are skipped.
        if ( target != null ) {
            return target;
        }

        gpxDTOCedolinoEsteso.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCedolinoEsteso.setCRUD( dac.getCRUD() );
        gpxDTOCedolinoEsteso.setPkid( dac.getPkid() );
        gpxDTOCedolinoEsteso.setDataIns( dac.getDataIns() );
        gpxDTOCedolinoEsteso.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCedolinoEsteso.setDataUpd( dac.getDataUpd() );
        gpxDTOCedolinoEsteso.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCedolinoEsteso.setCountUpd( dac.getCountUpd() );
        // elab becomes a key-only reference, while raplav on the next line becomes a full DTO.
        gpxDTOCedolinoEsteso.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        // The reverse is not symmetric: GpxCedolinoMapperImpl.toDAC turns raplav back with
        // cdtMapper.resolve into GpxDACRaplav, not through gpxRaplavMapper.
        gpxDTOCedolinoEsteso.setRaplav( gpxRaplavMapper.toDTO( dac.getRaplav() ) );
        // The extended DTO receives a subset of the row. The amounts from impCompetenze to
        // impNetto and the archive and mail fields that GpxCedolinoMapperImpl.toDTO copies are not
        // set here; impNettoxeredi is the only amount copied.
        gpxDTOCedolinoEsteso.setCodStato( dac.getCodStato() );
        gpxDTOCedolinoEsteso.setDtaElab( dac.getDtaElab() );
        gpxDTOCedolinoEsteso.setNumProgrvidini( dac.getNumProgrvidini() );
        gpxDTOCedolinoEsteso.setNumProgrvidfin( dac.getNumProgrvidfin() );
        gpxDTOCedolinoEsteso.setDtaVid( dac.getDtaVid() );
        gpxDTOCedolinoEsteso.setVisFromMenu( dac.getVisFromMenu() );
        gpxDTOCedolinoEsteso.setCodBloccocalc( dac.getCodBloccocalc() );
        gpxDTOCedolinoEsteso.setCodEredita( dac.getCodEredita() );
        gpxDTOCedolinoEsteso.setImpNettoxeredi( dac.getImpNettoxeredi() );

        // Called after all copies, with the filled DTO and its row.
        CdtMapper.resolveToString( gpxDTOCedolinoEsteso, dac );

        return gpxDTOCedolinoEsteso;
    }

    @Override
    public GpxDTOCedolinoEsteso[] toDTO(GpxDACCedolino[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCedolinoEsteso[] gpxDTOCedolinoEstesoTmp = new GpxDTOCedolinoEsteso[dacs.length];
        // Runs once with the still-empty array and every row, before any toDTO call.
        cdtMapper.loadUserLogCache( gpxDTOCedolinoEstesoTmp, dacs );

        int i = 0;
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            gpxDTOCedolinoEstesoTmp[i] = toDTO( gpxDACCedolino );
            i++;
        }

        return gpxDTOCedolinoEstesoTmp;
    }

    @Override
    public List<GpxDTOCedolinoEsteso> toDTO(List<GpxDACCedolino> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCedolinoEsteso> list = new ArrayList<>( dacs.size() );
        // One loadUserLogCache call for the whole list, then one toDTO per element in order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            list.add( toDTO( gpxDACCedolino ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCedolinoEsteso> toDTOList(GpxDACCedolino[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCedolinoEsteso> list = new ArrayList<>( dacs.length );
        // Array input, list output; the list gets one entry per array element, null entries
        // included.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            list.add( toDTO( gpxDACCedolino ) );
        }

        return list;
    }

    @Override
    public GpxDTOCedolinoEsteso[] toDTOArray(List<GpxDACCedolino> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCedolinoEsteso[] gpxDTOCedolinoEstesoTmp = new GpxDTOCedolinoEsteso[dacs.size()];
        // The array is sized from the list before mapping, so the list must not change size
        // meanwhile.
        cdtMapper.loadUserLogCache( gpxDTOCedolinoEstesoTmp, dacs );

        int i = 0;
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            gpxDTOCedolinoEstesoTmp[i] = toDTO( gpxDACCedolino );
            i++;
        }

        return gpxDTOCedolinoEstesoTmp;
    }

    /** The extended pay slip is a pay slip: it goes back to its entity as the pay slip's mapper takes it. */
    @Override
    public GpxDACCedolino toDAC(GpxDTOCedolinoEsteso dto) throws WebException {
        // There is no null check here: null handling is that of GpxCedolinoMapperImpl.toDAC, which
        // returns null for a null DTO.
        return gpxCedolinoMapper.toDAC( dto );
    }

    @Override
    public GpxDACCedolino[] toDAC(GpxDTOCedolinoEsteso[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element passes through the forwarding toDAC, so every element is built by the plain
        // pay slip mapper.
        GpxDACCedolino[] gpxDACCedolinoTmp = new GpxDACCedolino[dtos.length];

        int i = 0;
        for ( GpxDTOCedolinoEsteso gpxDTOCedolinoEsteso : dtos ) {
            gpxDACCedolinoTmp[i] = toDAC( gpxDTOCedolinoEsteso );
            i++;
        }

        return gpxDACCedolinoTmp;
    }

    @Override
    public List<GpxDACCedolino> toDAC(List<GpxDTOCedolinoEsteso> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCedolino> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCedolinoEsteso gpxDTOCedolinoEsteso : dtos ) {
            list.add( toDAC( gpxDTOCedolinoEsteso ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCedolino> toDACList(GpxDTOCedolinoEsteso[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCedolino> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCedolinoEsteso gpxDTOCedolinoEsteso : dtos ) {
            list.add( toDAC( gpxDTOCedolinoEsteso ) );
        }

        return list;
    }

    @Override
    public GpxDACCedolino[] toDACArray(List<GpxDTOCedolinoEsteso> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCedolino[] gpxDACCedolinoTmp = new GpxDACCedolino[dtos.size()];

        int i = 0;
        for ( GpxDTOCedolinoEsteso gpxDTOCedolinoEsteso : dtos ) {
            gpxDACCedolinoTmp[i] = toDAC( gpxDTOCedolinoEsteso );
            i++;
        }

        return gpxDACCedolinoTmp;
    }

    @Override
    public GpxDACCedolino copyFieldsFromDtoToDac(GpxDTOCedolinoEsteso dto, GpxDACCedolino dac) throws WebException {
        // Writes onto the caller's dac with GpxCedolinoMapperImpl's field list. It returns that
        // mapper's result, which is null when dto is null.
        return gpxCedolinoMapper.copyFieldsFromDtoToDac( dto, dac );
    }
}
