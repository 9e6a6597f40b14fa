/*
 * Converts GpxDACRimbtratt730 records to GpxDTORimbtratt730 and back. Plain values such as year,
 * amounts, instalment count and model type are copied unchanged. Enteaz and anagUnica travel as
 * key-only reference DTOs built by CdtMapper.toCdtDTOPkLite and are resolved back to GpxDACEnteaz
 * and An1DACAnagrafeUnica. Raplav is converted in full, in both directions, by GpxRaplavMapper.
 * Every batch overload delegates each element to the single-object toDTO or toDAC. DTO batches
 * first call cdtMapper.loadUserLogCache, while toDAC and copyFieldsFromDtoToDac both go through
 * cdtMapper.resolveFakeProxy before any field is written.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORimbtratt730;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRimbtratt730;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACRimbtratt730 and GpxDTORimbtratt730 (an employee's 730 reimbursement or withholding of a year; the relationship goes through GpxRaplavMapper); references and user logs go through CdtMapper. */
public class GpxRimbtratt730MapperImpl extends GpxRimbtratt730Mapper {

    /**
     * Obtained once per instance from the MapStruct factory and reused by every method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Handles raplav in full, unlike enteaz and anagUnica, which are reduced to references.
     */
    private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper( GpxRaplavMapper.class );

    /**
     * Null gives null. A non-null result from resolveProxy on the empty DTO is returned directly,
     * skipping every field copy below.
     */
    @Override
    public GpxDTORimbtratt730 toDTO(GpxDACRimbtratt730 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORimbtratt730 gpxDTORimbtratt730 = new GpxDTORimbtratt730();

        // The cast narrows resolveProxy's result to this DTO type; if the returned object were of
        // another type, this line would throw ClassCastException.
        GpxDTORimbtratt730 target = (GpxDTORimbtratt730) cdtMapper.resolveProxy( gpxDTORimbtratt730, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTORimbtratt730.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTORimbtratt730.setCRUD( dac.getCRUD() );
        gpxDTORimbtratt730.setPkid( dac.getPkid() );
        gpxDTORimbtratt730.setDataIns( dac.getDataIns() );
        // The stored user id of the insert becomes a user log DTO; toDAC reverses this with
        // cdtMapper.resolve(..., Long.class).
        gpxDTORimbtratt730.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTORimbtratt730.setDataUpd( dac.getDataUpd() );
        gpxDTORimbtratt730.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTORimbtratt730.setCountUpd( dac.getCountUpd() );
        gpxDTORimbtratt730.setQtaAnno( dac.getQtaAnno() );
        // Only a key-level reference DTO is produced here, so changes made to the referenced ente
        // on the DTO side are not carried back by toDAC.
        gpxDTORimbtratt730.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTORimbtratt730.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        // Dipendente is copied as a plain value, unlike the other links, which pass through
        // CdtMapper.
        gpxDTORimbtratt730.setDipendente( dac.getDipendente() );
        gpxDTORimbtratt730.setRaplav( gpxRaplavMapper.toDTO( dac.getRaplav() ) );
        gpxDTORimbtratt730.setDesriga( dac.getDesriga() );
        gpxDTORimbtratt730.setImpdovuto( dac.getImpdovuto() );
        gpxDTORimbtratt730.setImppagato( dac.getImppagato() );
        gpxDTORimbtratt730.setImpresiduo( dac.getImpresiduo() );
        gpxDTORimbtratt730.setQtaRate( dac.getQtaRate() );
        gpxDTORimbtratt730.setTipoMod( dac.getTipoMod() );

        // Runs last, after every field has been set on the DTO.
        CdtMapper.resolveToString( gpxDTORimbtratt730, dac );

        return gpxDTORimbtratt730;
    }

    /**
     * The result has the input's length and order; a null element stays null because toDTO maps
     * null to null, so {x, null} becomes {toDTO(x), null}.
     */
    @Override
    public GpxDTORimbtratt730[] toDTO(GpxDACRimbtratt730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORimbtratt730[] gpxDTORimbtratt730Tmp = new GpxDTORimbtratt730[dacs.length];
        // Called once per batch, before the loop, while the target array is still empty.
        cdtMapper.loadUserLogCache( gpxDTORimbtratt730Tmp, dacs );

        int i = 0;
        for ( GpxDACRimbtratt730 gpxDACRimbtratt730 : dacs ) {
            gpxDTORimbtratt730Tmp[i] = toDTO( gpxDACRimbtratt730 );
            i++;
        }

        return gpxDTORimbtratt730Tmp;
    }

    /**
     * Same as the array form, but for a List; an empty list gives an empty ArrayList.
     */
    @Override
    public List<GpxDTORimbtratt730> toDTO(List<GpxDACRimbtratt730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORimbtratt730> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRimbtratt730 gpxDACRimbtratt730 : dacs ) {
            list.add( toDTO( gpxDACRimbtratt730 ) );
        }

        return list;
    }

    /**
     * Array input, List output; the ArrayList is presized to the array length and loadUserLogCache
     * still runs first.
     */
    @Override
    public List<GpxDTORimbtratt730> toDTOList(GpxDACRimbtratt730[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORimbtratt730> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRimbtratt730 gpxDACRimbtratt730 : dacs ) {
            list.add( toDTO( gpxDACRimbtratt730 ) );
        }

        return list;
    }

    /**
     * List input, array output; the array is sized from dacs.size(), so the index loop fills
     * exactly every slot.
     */
    @Override
    public GpxDTORimbtratt730[] toDTOArray(List<GpxDACRimbtratt730> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORimbtratt730[] gpxDTORimbtratt730Tmp = new GpxDTORimbtratt730[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTORimbtratt730Tmp, dacs );

        int i = 0;
        for ( GpxDACRimbtratt730 gpxDACRimbtratt730 : dacs ) {
            gpxDTORimbtratt730Tmp[i] = toDTO( gpxDACRimbtratt730 );
            i++;
        }

        return gpxDTORimbtratt730Tmp;
    }

    /**
     * Null gives null. The DAC instance comes from cdtMapper.lookup rather than new, and is then
     * overwritten field by field.
     */
    @Override
    public GpxDACRimbtratt730 toDAC(GpxDTORimbtratt730 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRimbtratt730 gpxDACRimbtratt730 = cdtMapper.lookup( dto, GpxDACRimbtratt730.class );

        // Must run before the setters, so that the field values copied below are applied after it.
        cdtMapper.resolveFakeProxy( dto, gpxDACRimbtratt730 );

        gpxDACRimbtratt730.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACRimbtratt730.setPkid( dto.getPkid() );
        gpxDACRimbtratt730.setCRUD( dto.getCRUD() );
        gpxDACRimbtratt730.setDataIns( dto.getDataIns() );
        gpxDACRimbtratt730.setDataUpd( dto.getDataUpd() );
        // Both user log DTOs are reduced back to their Long ids.
        gpxDACRimbtratt730.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACRimbtratt730.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACRimbtratt730.setCountUpd( dto.getCountUpd() );
        gpxDACRimbtratt730.setQtaAnno( dto.getQtaAnno() );
        // Key-only references from toDTO are resolved to their DAC classes here.
        gpxDACRimbtratt730.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACRimbtratt730.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        gpxDACRimbtratt730.setDipendente( dto.getDipendente() );
        // Raplav is rebuilt in full by GpxRaplavMapper rather than resolved by key.
        gpxDACRimbtratt730.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );
        gpxDACRimbtratt730.setDesriga( dto.getDesriga() );
        gpxDACRimbtratt730.setImpdovuto( dto.getImpdovuto() );
        gpxDACRimbtratt730.setImppagato( dto.getImppagato() );
        gpxDACRimbtratt730.setImpresiduo( dto.getImpresiduo() );
        gpxDACRimbtratt730.setQtaRate( dto.getQtaRate() );
        gpxDACRimbtratt730.setTipoMod( dto.getTipoMod() );

        // Called after setCountUpd, so its adjustment of the DAC is the final value.
        CdtMapper.resolveCountUpd( dto, gpxDACRimbtratt730 );

        return gpxDACRimbtratt730;
    }

    /**
     * No loadUserLogCache on this side; each element goes through toDAC, and null elements stay
     * null at their index.
     */
    @Override
    public GpxDACRimbtratt730[] toDAC(GpxDTORimbtratt730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRimbtratt730[] gpxDACRimbtratt730Tmp = new GpxDACRimbtratt730[dtos.length];

        int i = 0;
        for ( GpxDTORimbtratt730 gpxDTORimbtratt730 : dtos ) {
            gpxDACRimbtratt730Tmp[i] = toDAC( gpxDTORimbtratt730 );
            i++;
        }

        return gpxDACRimbtratt730Tmp;
    }

    /**
     * An empty list gives an empty ArrayList; order follows the input iteration.
     */
    @Override
    public List<GpxDACRimbtratt730> toDAC(List<GpxDTORimbtratt730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRimbtratt730> list = new ArrayList<>( dtos.size() );
        for ( GpxDTORimbtratt730 gpxDTORimbtratt730 : dtos ) {
            list.add( toDAC( gpxDTORimbtratt730 ) );
        }

        return list;
    }

    /**
     * Array to List; the ArrayList is presized to dtos.length.
     */
    @Override
    public List<GpxDACRimbtratt730> toDACList(GpxDTORimbtratt730[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRimbtratt730> list = new ArrayList<>( dtos.length );
        for ( GpxDTORimbtratt730 gpxDTORimbtratt730 : dtos ) {
            list.add( toDAC( gpxDTORimbtratt730 ) );
        }

        return list;
    }

    /**
     * List to array; the array is sized from dtos.size() before the index loop fills it.
     */
    @Override
    public GpxDACRimbtratt730[] toDACArray(List<GpxDTORimbtratt730> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRimbtratt730[] gpxDACRimbtratt730Tmp = new GpxDACRimbtratt730[dtos.size()];

        int i = 0;
        for ( GpxDTORimbtratt730 gpxDTORimbtratt730 : dtos ) {
            gpxDACRimbtratt730Tmp[i] = toDAC( gpxDTORimbtratt730 );
            i++;
        }

        return gpxDACRimbtratt730Tmp;
    }

    /**
     * Returns null and leaves dac unchanged when dto is null. Otherwise dac must be non-null,
     * since the first call and the setters use it; it is filled like in toDAC and returned as the
     * same object.
     */
    @Override
    public GpxDACRimbtratt730 copyFieldsFromDtoToDac(GpxDTORimbtratt730 dto, GpxDACRimbtratt730 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Runs first on the caller's dac, as toDAC does on its looked-up instance, so the same
        // ordering holds for both paths.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDipendente( dto.getDipendente() );
        dac.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );
        dac.setDesriga( dto.getDesriga() );
        dac.setImpdovuto( dto.getImpdovuto() );
        dac.setImppagato( dto.getImppagato() );
        dac.setImpresiduo( dto.getImpresiduo() );
        dac.setQtaRate( dto.getQtaRate() );
        dac.setTipoMod( dto.getTipoMod() );

        // Called after all the plain copies, so the countUpd it settles is not overwritten.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
