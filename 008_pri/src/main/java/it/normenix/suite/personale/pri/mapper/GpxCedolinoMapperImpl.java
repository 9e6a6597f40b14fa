/*
 * Converts GpxDACCedolino rows to GpxDTOCedolino objects and back, one at a time and as arrays or
 * lists. toDTO copies every column one by one, expanding raplav into a full DTO with
 * gpxRaplavMapper and reducing elab to a key reference. toDAC and copyFieldsFromDtoToDac write the
 * same columns onto an entity and turn both relations back into entities through
 * cdtMapper.resolve. Batch methods are null checks plus loops over the single-object method; only
 * the DTO-direction batches first call loadUserLogCache once per batch.
 * GpxCedolinoEstesoMapperImpl forwards its entity direction here, so this entity-side field list
 * serves both DTO types.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACCedolino and GpxDTOCedolino; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxCedolinoMapperImpl extends GpxCedolinoMapper {

    /**
     * Shared by both directions for proxies, user logs and references; the static CdtMapper calls
     * do not use this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only when building DTOs. raplav goes back to an entity through cdtMapper.resolve, not
     * through this mapper.
     */
    private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper( GpxRaplavMapper.class );

    @Override
    public GpxDTOCedolino toDTO(GpxDACCedolino dac) throws WebException {
        // A null row maps to null, leaving a null slot in any batch result.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCedolino gpxDTOCedolino = new GpxDTOCedolino();

        // The new DTO is passed in with the row. A non-null return replaces it entirely and skips
        // every copy below.
        GpxDTOCedolino target = (GpxDTOCedolino) cdtMapper.resolveProxy( gpxDTOCedolino, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCedolino.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCedolino.setCRUD( dac.getCRUD() );
        gpxDTOCedolino.setPkid( dac.getPkid() );
        gpxDTOCedolino.setDataIns( dac.getDataIns() );
        // Insert and update user ids are turned into user-log objects. The batch methods call
        // loadUserLogCache before they reach this point for any element.
        gpxDTOCedolino.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCedolino.setDataUpd( dac.getDataUpd() );
        gpxDTOCedolino.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCedolino.setCountUpd( dac.getCountUpd() );
        // elab is kept as a key-only reference built by the static toCdtDTOPkLite.
        gpxDTOCedolino.setElab( CdtMapper.toCdtDTOPkLite( dac.getElab() ) );
        // raplav is the only relation expanded into a whole nested DTO.
        gpxDTOCedolino.setRaplav( gpxRaplavMapper.toDTO( dac.getRaplav() ) );
        gpxDTOCedolino.setCodStato( dac.getCodStato() );
        gpxDTOCedolino.setDtaElab( dac.getDtaElab() );
        gpxDTOCedolino.setNumProgrvidini( dac.getNumProgrvidini() );
        gpxDTOCedolino.setNumProgrvidfin( dac.getNumProgrvidfin() );
        gpxDTOCedolino.setDtaVid( dac.getDtaVid() );
        // The amounts from impCompetenze to impNetto are copied as they are. This mapper computes
        // none of them; for example, impNetto is not derived from competenze and trattenute here.
        gpxDTOCedolino.setImpCompetenze( dac.getImpCompetenze() );
        gpxDTOCedolino.setImpTrattenute( dac.getImpTrattenute() );
        gpxDTOCedolino.setImpTrsoc( dac.getImpTrsoc() );
        gpxDTOCedolino.setImpTrfisc( dac.getImpTrfisc() );
        gpxDTOCedolino.setImpArrprec( dac.getImpArrprec() );
        gpxDTOCedolino.setImpArratt( dac.getImpArratt() );
        gpxDTOCedolino.setImpNetto( dac.getImpNetto() );
        gpxDTOCedolino.setVisFromMenu( dac.getVisFromMenu() );
        gpxDTOCedolino.setCodBloccocalc( dac.getCodBloccocalc() );
        gpxDTOCedolino.setCodEredita( dac.getCodEredita() );
        gpxDTOCedolino.setImpNettoxeredi( dac.getImpNettoxeredi() );
        // Archive status and dates and the mail date are copied like any other column. These are
        // among the fields GpxCedolinoEstesoMapperImpl.toDTO leaves out.
        gpxDTOCedolino.setCodStatoarc( dac.getCodStatoarc() );
        gpxDTOCedolino.setDtaArchiviazione( dac.getDtaArchiviazione() );
        gpxDTOCedolino.setDtaInvioMail( dac.getDtaInvioMail() );

        // Called once every field is set, with both the DTO and its row.
        CdtMapper.resolveToString( gpxDTOCedolino, dac );

        return gpxDTOCedolino;
    }

    @Override
    public GpxDTOCedolino[] toDTO(GpxDACCedolino[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCedolino[] gpxDTOCedolinoTmp = new GpxDTOCedolino[dacs.length];
        // Runs once with the empty result array and all rows, ahead of the per-row toDTO calls.
        cdtMapper.loadUserLogCache( gpxDTOCedolinoTmp, dacs );

        int i = 0;
        // Element i of the input fills slot i of the result; empty input gives an empty array.
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            gpxDTOCedolinoTmp[i] = toDTO( gpxDACCedolino );
            i++;
        }

        return gpxDTOCedolinoTmp;
    }

    @Override
    public List<GpxDTOCedolino> toDTO(List<GpxDACCedolino> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCedolino> list = new ArrayList<>( dacs.size() );
        // A single loadUserLogCache call for the whole list, then toDTO for each element in
        // iteration order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            list.add( toDTO( gpxDACCedolino ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCedolino> toDTOList(GpxDACCedolino[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCedolino> list = new ArrayList<>( dacs.length );
        // Array in, list out, with one entry per element; null elements become null entries.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            list.add( toDTO( gpxDACCedolino ) );
        }

        return list;
    }

    @Override
    public GpxDTOCedolino[] toDTOArray(List<GpxDACCedolino> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() before mapping, so the list must not change
        // size during the loop.
        GpxDTOCedolino[] gpxDTOCedolinoTmp = new GpxDTOCedolino[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCedolinoTmp, dacs );

        int i = 0;
        for ( GpxDACCedolino gpxDACCedolino : dacs ) {
            gpxDTOCedolinoTmp[i] = toDTO( gpxDACCedolino );
            i++;
        }

        return gpxDTOCedolinoTmp;
    }

    @Override
    public GpxDACCedolino toDAC(GpxDTOCedolino dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target entity is obtained from cdtMapper.lookup for this DTO and is used without a
        // null check, so lookup must return an object.
        GpxDACCedolino gpxDACCedolino = cdtMapper.lookup( dto, GpxDACCedolino.class );

        // Runs before any column is written, so the setters below decide the final value of every
        // field they cover.
        cdtMapper.resolveFakeProxy( dto, gpxDACCedolino );

        gpxDACCedolino.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCedolino.setPkid( dto.getPkid() );
        gpxDACCedolino.setCRUD( dto.getCRUD() );
        gpxDACCedolino.setDataIns( dto.getDataIns() );
        gpxDACCedolino.setDataUpd( dto.getDataUpd() );
        // User-log objects are reduced back to the Long ids the entity stores.
        gpxDACCedolino.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCedolino.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCedolino.setCountUpd( dto.getCountUpd() );
        // Both relations are resolved to entity types, GpxDACElab and GpxDACRaplav. The nested
        // raplav DTO built by toDTO is therefore read back as a reference here.
        gpxDACCedolino.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        gpxDACCedolino.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        gpxDACCedolino.setCodStato( dto.getCodStato() );
        gpxDACCedolino.setDtaElab( dto.getDtaElab() );
        gpxDACCedolino.setNumProgrvidini( dto.getNumProgrvidini() );
        gpxDACCedolino.setNumProgrvidfin( dto.getNumProgrvidfin() );
        gpxDACCedolino.setDtaVid( dto.getDtaVid() );
        // Amounts are written back exactly as the DTO holds them, with no recalculation or
        // cross-check between them.
        gpxDACCedolino.setImpCompetenze( dto.getImpCompetenze() );
        gpxDACCedolino.setImpTrattenute( dto.getImpTrattenute() );
        gpxDACCedolino.setImpTrsoc( dto.getImpTrsoc() );
        gpxDACCedolino.setImpTrfisc( dto.getImpTrfisc() );
        gpxDACCedolino.setImpArrprec( dto.getImpArrprec() );
        gpxDACCedolino.setImpArratt( dto.getImpArratt() );
        gpxDACCedolino.setImpNetto( dto.getImpNetto() );
        gpxDACCedolino.setVisFromMenu( dto.getVisFromMenu() );
        gpxDACCedolino.setCodBloccocalc( dto.getCodBloccocalc() );
        gpxDACCedolino.setCodEredita( dto.getCodEredita() );
        gpxDACCedolino.setImpNettoxeredi( dto.getImpNettoxeredi() );
        gpxDACCedolino.setCodStatoarc( dto.getCodStatoarc() );
        gpxDACCedolino.setDtaArchiviazione( dto.getDtaArchiviazione() );
        gpxDACCedolino.setDtaInvioMail( dto.getDtaInvioMail() );

        // Called as the final step, after countUpd has been copied from the DTO.
        CdtMapper.resolveCountUpd( dto, gpxDACCedolino );

        return gpxDACCedolino;
    }

    @Override
    public GpxDACCedolino[] toDAC(GpxDTOCedolino[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-direction batches call loadUserLogCache, but this one does not; each element goes
        // straight through toDAC.
        GpxDACCedolino[] gpxDACCedolinoTmp = new GpxDACCedolino[dtos.length];

        int i = 0;
        for ( GpxDTOCedolino gpxDTOCedolino : dtos ) {
            gpxDACCedolinoTmp[i] = toDAC( gpxDTOCedolino );
            i++;
        }

        return gpxDACCedolinoTmp;
    }

    @Override
    public List<GpxDACCedolino> toDAC(List<GpxDTOCedolino> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // One toDAC per element in order; a null DTO gives a null entry.
        List<GpxDACCedolino> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOCedolino gpxDTOCedolino : dtos ) {
            list.add( toDAC( gpxDTOCedolino ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCedolino> toDACList(GpxDTOCedolino[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array in, list out, presized to the array length.
        List<GpxDACCedolino> list = new ArrayList<>( dtos.length );
        for ( GpxDTOCedolino gpxDTOCedolino : dtos ) {
            list.add( toDAC( gpxDTOCedolino ) );
        }

        return list;
    }

    @Override
    public GpxDACCedolino[] toDACArray(List<GpxDTOCedolino> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from the list before the loop, so the list must keep its size.
        GpxDACCedolino[] gpxDACCedolinoTmp = new GpxDACCedolino[dtos.size()];

        int i = 0;
        for ( GpxDTOCedolino gpxDTOCedolino : dtos ) {
            gpxDACCedolinoTmp[i] = toDAC( gpxDTOCedolino );
            i++;
        }

        return gpxDACCedolinoTmp;
    }

    @Override
    public GpxDACCedolino copyFieldsFromDtoToDac(GpxDTOCedolino dto, GpxDACCedolino dac) throws WebException {
        // A null dto returns null rather than the given dac. dac is written directly and must be
        // non-null.
        if ( dto == null ) {
            return null;
        }

        // Same steps as toDAC, but onto the caller's entity instead of one from lookup; the same
        // dac object is returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setElab( cdtMapper.resolve( dto.getElab(), GpxDACElab.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setCodStato( dto.getCodStato() );
        dac.setDtaElab( dto.getDtaElab() );
        dac.setNumProgrvidini( dto.getNumProgrvidini() );
        dac.setNumProgrvidfin( dto.getNumProgrvidfin() );
        dac.setDtaVid( dto.getDtaVid() );
        dac.setImpCompetenze( dto.getImpCompetenze() );
        dac.setImpTrattenute( dto.getImpTrattenute() );
        dac.setImpTrsoc( dto.getImpTrsoc() );
        dac.setImpTrfisc( dto.getImpTrfisc() );
        dac.setImpArrprec( dto.getImpArrprec() );
        dac.setImpArratt( dto.getImpArratt() );
        dac.setImpNetto( dto.getImpNetto() );
        dac.setVisFromMenu( dto.getVisFromMenu() );
        dac.setCodBloccocalc( dto.getCodBloccocalc() );
        dac.setCodEredita( dto.getCodEredita() );
        dac.setImpNettoxeredi( dto.getImpNettoxeredi() );
        dac.setCodStatoarc( dto.getCodStatoarc() );
        dac.setDtaArchiviazione( dto.getDtaArchiviazione() );
        dac.setDtaInvioMail( dto.getDtaInvioMail() );

        // Runs last, after countUpd and every other field have been written.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
