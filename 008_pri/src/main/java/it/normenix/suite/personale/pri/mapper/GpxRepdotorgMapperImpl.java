/*
 * Converts report definitions between the persistence-side GpxDACRepdotorg and the transport-side
 * GpxDTORepdotorg, one at a time or over arrays and lists. Every bulk method allocates an output
 * of the input's size and fills it by calling the single-item method in input order, so all field
 * rules live in the single-item toDTO and toDAC. Going to the DTO, the two related records are cut
 * down to keys with CdtMapper.toCdtDTOPkLite; going back, cdtMapper.resolve rebuilds them as
 * GpxDACEnteaz and GpxDACDotorgan. The read direction first asks cdtMapper.resolveProxy for a
 * ready result and copies fields only when it gets null.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorg;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORepdotorgExtended;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRepdotorg;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACRepdotorg and GpxDTORepdotorg (a report read is given as a GpxDTORepdotorgExtended, whose rows
 * the caller fills). A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxRepdotorgMapperImpl extends GpxRepdotorgMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper, which loads the implementation class of
     * CdtMapper; every method here shares it for proxy checks, user-log conversion, preloading and
     * key resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The instance created below is passed to resolveProxy as the template, and a non-null answer
     * ends the method, so none of the field copying after it runs for that record.
     */
    @Override
    public GpxDTORepdotorg toDTO(GpxDACRepdotorg dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Declared as the base type but built as the extended subclass, so both the template
        // passed to resolveProxy and the object returned after copying are
        // GpxDTORepdotorgExtended.
        GpxDTORepdotorg gpxDTORepdotorg = new GpxDTORepdotorgExtended();
        GpxDTORepdotorg target = cdtMapper.resolveProxy( gpxDTORepdotorg , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTORepdotorg.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTORepdotorg.setCRUD( dac.getCRUD() );
        gpxDTORepdotorg.setPkid( dac.getPkid() );
        gpxDTORepdotorg.setDataIns( dac.getDataIns() );
        // The DAC holds the inserting user as an id, which becomes a user-log value on the DTO;
        // the updater two lines below follows the same rule.
        gpxDTORepdotorg.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTORepdotorg.setDataUpd( dac.getDataUpd() );
        gpxDTORepdotorg.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTORepdotorg.setCountUpd( dac.getCountUpd() );
        gpxDTORepdotorg.setFlgRaggrVert( dac.getFlgRaggrVert() );
        gpxDTORepdotorg.setFlgMatricola( dac.getFlgMatricola() );
        gpxDTORepdotorg.setFlgDtainifinRL( dac.getFlgDtainifinRL() );
        gpxDTORepdotorg.setFlgTpRL( dac.getFlgTpRL() );
        gpxDTORepdotorg.setCodTpreport( dac.getCodTpreport() );
        gpxDTORepdotorg.setQtaNrocolonne( dac.getQtaNrocolonne() );
        gpxDTORepdotorg.setDesRepdotorg( dac.getDesRepdotorg() );
        gpxDTORepdotorg.setCodRepdotorg( dac.getCodRepdotorg() );
        // Only the key of each related record crosses over, and toDAC rebuilds the record from
        // that key with cdtMapper.resolve, so nothing else held on the DAC's related objects
        // travels in the DTO.
        gpxDTORepdotorg.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTORepdotorg.setDotorgan( CdtMapper.toCdtDTOPkLite( dac.getDotorgan() ) );

        return gpxDTORepdotorg;
    }

    /**
     * The output has exactly dac.length slots, and index i follows source order; a null element
     * maps to null in the same slot, so three inputs with the middle one null give [dto, null,
     * dto].
     */
    @Override
    public GpxDTORepdotorg[] toDTO(GpxDACRepdotorg[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORepdotorg[] gpxDTORepdotorgTmp = new GpxDTORepdotorg[ dac.length ];
        // Called once with the still-empty target and the whole source, before any per-item toDTO
        // performs its user-log conversions.
        cdtMapper.loadUserLogCache( gpxDTORepdotorgTmp , dac );

        int i = 0;
        for ( GpxDACRepdotorg gpxDACRepdotorg : dac ) {
            gpxDTORepdotorgTmp[ i ] = toDTO( gpxDACRepdotorg );
            i++;
        }

        return gpxDTORepdotorgTmp;
    }

    /**
     * Same contract as the array form; the ArrayList is sized to the input, so adding every
     * element needs no regrowth.
     */
    @Override
    public List<GpxDTORepdotorg> toDTO(List<GpxDACRepdotorg> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTORepdotorg> list = new ArrayList<GpxDTORepdotorg>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACRepdotorg gpxDACRepdotorg : dac ) {
            list.add( toDTO( gpxDACRepdotorg ) );
        }

        return list;
    }

    @Override
    public List<GpxDTORepdotorg> toDTOList(GpxDACRepdotorg[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTORepdotorg> list = new ArrayList<GpxDTORepdotorg>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACRepdotorg gpxDACRepdotorg : dac ) {
            list.add( toDTO( gpxDACRepdotorg ) );
        }

        return list;
    }

    /**
     * The counter i advances once per element, so slot i always holds the conversion of the i-th
     * element the iterator returns.
     */
    @Override
    public GpxDTORepdotorg[] toDTOArray(List<GpxDACRepdotorg> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORepdotorg[] gpxDTORepdotorgTmp = new GpxDTORepdotorg[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTORepdotorgTmp , dac );

        int i = 0;
        for ( GpxDACRepdotorg gpxDACRepdotorg : dac ) {
            gpxDTORepdotorgTmp[ i ] = toDTO( gpxDACRepdotorg );
            i++;
        }

        return gpxDTORepdotorgTmp;
    }

    /**
     * A new DAC is built on every call, with no proxy check and no user-log preload.
     */
    @Override
    public GpxDACRepdotorg toDAC(GpxDTORepdotorg dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRepdotorg gpxDACRepdotorg = new GpxDACRepdotorg();

        gpxDACRepdotorg.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACRepdotorg.setPkid( dto.getPkid() );
        gpxDACRepdotorg.setCRUD( dto.getCRUD() );
        gpxDACRepdotorg.setDataIns( dto.getDataIns() );
        gpxDACRepdotorg.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns the DTO's user-log value back into the Long id the DAC stores.
        gpxDACRepdotorg.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACRepdotorg.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACRepdotorg.setCountUpd( dto.getCountUpd() );
        gpxDACRepdotorg.setFlgRaggrVert( dto.getFlgRaggrVert() );
        gpxDACRepdotorg.setFlgMatricola( dto.getFlgMatricola() );
        gpxDACRepdotorg.setFlgDtainifinRL( dto.getFlgDtainifinRL() );
        gpxDACRepdotorg.setFlgTpRL( dto.getFlgTpRL() );
        gpxDACRepdotorg.setCodTpreport( dto.getCodTpreport() );
        gpxDACRepdotorg.setQtaNrocolonne( dto.getQtaNrocolonne() );
        gpxDACRepdotorg.setDesRepdotorg( dto.getDesRepdotorg() );
        gpxDACRepdotorg.setCodRepdotorg( dto.getCodRepdotorg() );
        // Related records are looked up from the key the DTO carries and typed to the DAC classes
        // the setters take.
        gpxDACRepdotorg.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACRepdotorg.setDotorgan( cdtMapper.resolve( dto.getDotorgan(), GpxDACDotorgan.class ) );

        return gpxDACRepdotorg;
    }

    /**
     * DTO-to-DAC conversion has no preload step, so this form and the list, mixed and array forms
     * below only loop over toDAC.
     */
    @Override
    public GpxDACRepdotorg[] toDAC(GpxDTORepdotorg[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRepdotorg[] gpxDACRepdotorgTmp = new GpxDACRepdotorg[ dto.length ];

        int i = 0;
        for ( GpxDTORepdotorg gpxDTORepdotorg : dto ) {
            gpxDACRepdotorgTmp[ i ] = toDAC( gpxDTORepdotorg );
            i++;
        }

        return gpxDACRepdotorgTmp;
    }

    @Override
    public List<GpxDACRepdotorg> toDAC(List<GpxDTORepdotorg> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACRepdotorg> list = new ArrayList<GpxDACRepdotorg>( dto.size() );
        for ( GpxDTORepdotorg gpxDTORepdotorg : dto ) {
            list.add( toDAC( gpxDTORepdotorg ) );
        }

        return list;
    }

    @Override
    public List<GpxDACRepdotorg> toDACList(GpxDTORepdotorg[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACRepdotorg> list = new ArrayList<GpxDACRepdotorg>( dto.length );
        for ( GpxDTORepdotorg gpxDTORepdotorg : dto ) {
            list.add( toDAC( gpxDTORepdotorg ) );
        }

        return list;
    }

    @Override
    public GpxDACRepdotorg[] toDACArray(List<GpxDTORepdotorg> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRepdotorg[] gpxDACRepdotorgTmp = new GpxDACRepdotorg[ dto.size() ];

        int i = 0;
        for ( GpxDTORepdotorg gpxDTORepdotorg : dto ) {
            gpxDACRepdotorgTmp[ i ] = toDAC( gpxDTORepdotorg );
            i++;
        }

        return gpxDACRepdotorgTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACRepdotorg copyFieldsFromDtoToDac(GpxDTORepdotorg dto , GpxDACRepdotorg dac) throws WebException {
        // When dto is non-null, dac must be non-null too, because the setters below dereference it
        // at once. Every field is overwritten, pkid and audit fields included, using the same set
        // of fields as toDAC.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgRaggrVert( dto.getFlgRaggrVert() );
        dac.setFlgMatricola( dto.getFlgMatricola() );
        dac.setFlgDtainifinRL( dto.getFlgDtainifinRL() );
        dac.setFlgTpRL( dto.getFlgTpRL() );
        dac.setCodTpreport( dto.getCodTpreport() );
        dac.setQtaNrocolonne( dto.getQtaNrocolonne() );
        dac.setDesRepdotorg( dto.getDesRepdotorg() );
        dac.setCodRepdotorg( dto.getCodRepdotorg() );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setDotorgan( cdtMapper.resolve( dto.getDotorgan(), GpxDACDotorgan.class ) );

        // The caller's own dac instance comes back, not a copy.
        return dac;
    }
}

