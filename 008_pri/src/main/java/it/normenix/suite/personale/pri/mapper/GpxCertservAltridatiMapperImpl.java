/*
 * Converts the further-data record of a certificate model between its DAC wrapper and its DTO, in
 * both directions, for single objects, arrays and lists. Every collection method sizes its output
 * to the input and converts element by element through the single-object method, keeping order. On
 * the DTO side, the collection methods first pass the whole source to cdtMapper.loadUserLogCache,
 * and each element may come back from cdtMapper.resolveProxy instead of being copied. The DAC side
 * skips both steps and turns the inserting and updating users back into Long values with
 * cdtMapper.resolve; copyFieldsFromDtoToDac writes the same fields into an existing wrapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioAltriDati;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservAltridati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapCertservAltridati and GpxDTOCertservizioAltriDati. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservAltridatiMapperImpl extends GpxCertservAltridatiMapper {

    /**
     * Helper obtained once per mapper instance through the MapStruct factory. It converts the
     * audit users both ways, answers the proxy check and loads the user log cache used by the
     * DTO-bound collection methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer on the way to the DTO,
     * toMsgDacContainer on the way back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCertservizioAltriDati toDTO(GpxDACWrapCertservAltridati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO goes to resolveProxy together with the source, and only a null answer lets
        // the field copy below run.
        GpxDTOCertservizioAltriDati gpxDTOCertservizioAltriDati = new GpxDTOCertservizioAltriDati();
        GpxDTOCertservizioAltriDati target = cdtMapper.resolveProxy( gpxDTOCertservizioAltriDati , dac );
        // When resolveProxy returns an object, that object is the result as it stands and no field
        // below is copied from dac. A field added to this method is therefore not filled on that
        // path.
        if ( target != null ) {
            return target;
        }

        gpxDTOCertservizioAltriDati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservizioAltriDati.setCRUD( dac.getCRUD() );
        gpxDTOCertservizioAltriDati.setPkid( dac.getPkid() );
        gpxDTOCertservizioAltriDati.setDataIns( dac.getDataIns() );
        // The inserting and updating users are the only converted values: each becomes a user-log
        // DTO through cdtMapper.toCdtDTOUserLog, while every other field is copied by reference.
        gpxDTOCertservizioAltriDati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservizioAltriDati.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservizioAltriDati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservizioAltriDati.setCountUpd( dac.getCountUpd() );
        // The remaining flags, keys and texts are copied without checks, so nulls pass through
        // unchanged.
        gpxDTOCertservizioAltriDati.setFlgRicharc( dac.getFlgRicharc() );
        gpxDTOCertservizioAltriDati.setFlgRichdip( dac.getFlgRichdip() );
        gpxDTOCertservizioAltriDati.setPkidCert( dac.getPkidCert() );
        gpxDTOCertservizioAltriDati.setPkidEnteaz( dac.getPkidEnteaz() );
        gpxDTOCertservizioAltriDati.setTxtTitInfoTestata( dac.getTxtTitInfoTestata() );
        gpxDTOCertservizioAltriDati.setTxtTitInfoGiustificativi( dac.getTxtTitInfoGiustificativi() );
        gpxDTOCertservizioAltriDati.setTxtTitInfoAssenti( dac.getTxtTitInfoAssenti() );
        gpxDTOCertservizioAltriDati.setTxtCaratteriIniTestata( dac.getTxtCaratteriIniTestata() );
        gpxDTOCertservizioAltriDati.setTxtCaratteriIniRiga( dac.getTxtCaratteriIniRiga() );
        gpxDTOCertservizioAltriDati.setFlgRaggruppaInfo( dac.getFlgRaggruppaInfo() );

        return gpxDTOCertservizioAltriDati;
    }

    @Override
    public GpxDTOCertservizioAltriDati[] toDTO(GpxDACWrapCertservAltridati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The output has exactly dac.length slots. For example, three wrappers with a null in the
        // middle give three DTOs with a null in the middle, because toDTO(null) returns null; an
        // empty array gives an empty array, not null.
        GpxDTOCertservizioAltriDati[] gpxDTOCertservizioAltriDatiTmp = new GpxDTOCertservizioAltriDati[ dac.length ];
        // Called once, before any element is converted, with the still empty target and the whole
        // source. Whatever it loads is therefore in place when each element's toCdtDTOUserLog runs
        // inside the loop.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioAltriDatiTmp , dac );

        // i is the output slot, since the enhanced for gives no index; it stays in step with the
        // input position.
        int i = 0;
        for ( GpxDACWrapCertservAltridati gpxDACWrapCertservAltridati : dac ) {
            gpxDTOCertservizioAltriDatiTmp[ i ] = toDTO( gpxDACWrapCertservAltridati );
            i++;
        }

        return gpxDTOCertservizioAltriDatiTmp;
    }

    @Override
    public List<GpxDTOCertservizioAltriDati> toDTO(List<GpxDACWrapCertservAltridati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity matches the input so the list is not resized. Its size grows one add at a
        // time and equals dac.size() at return, null elements included.
        List<GpxDTOCertservizioAltriDati> list = new ArrayList<GpxDTOCertservizioAltriDati>( dac.size() );
        // Same order as in the array version: the cache load comes before the first per-element
        // toDTO.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservAltridati gpxDACWrapCertservAltridati : dac ) {
            list.add( toDTO( gpxDACWrapCertservAltridati ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertservizioAltriDati> toDTOList(GpxDACWrapCertservAltridati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array in, list out: the steps are the same as in the other toDTO overloads, and only the
        // containers differ.
        List<GpxDTOCertservizioAltriDati> list = new ArrayList<GpxDTOCertservizioAltriDati>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservAltridati gpxDACWrapCertservAltridati : dac ) {
            list.add( toDTO( gpxDACWrapCertservAltridati ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertservizioAltriDati[] toDTOArray(List<GpxDACWrapCertservAltridati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // List in, array out: the length is fixed from dac.size() before the loop fills it in list
        // order.
        GpxDTOCertservizioAltriDati[] gpxDTOCertservizioAltriDatiTmp = new GpxDTOCertservizioAltriDati[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCertservizioAltriDatiTmp , dac );

        int i = 0;
        for ( GpxDACWrapCertservAltridati gpxDACWrapCertservAltridati : dac ) {
            gpxDTOCertservizioAltriDatiTmp[ i ] = toDTO( gpxDACWrapCertservAltridati );
            i++;
        }

        return gpxDTOCertservizioAltriDatiTmp;
    }

    @Override
    public GpxDACWrapCertservAltridati toDAC(GpxDTOCertservizioAltriDati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, there is no proxy check here, so a new wrapper is always created and
        // filled.
        GpxDACWrapCertservAltridati gpxDACWrapCertservAltridati = new GpxDACWrapCertservAltridati();

        gpxDACWrapCertservAltridati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapCertservAltridati.setPkid( dto.getPkid() );
        gpxDACWrapCertservAltridati.setCRUD( dto.getCRUD() );
        gpxDACWrapCertservAltridati.setDataIns( dto.getDataIns() );
        gpxDACWrapCertservAltridati.setDataUpd( dto.getDataUpd() );
        // The reverse of toCdtDTOUserLog: cdtMapper.resolve turns the user-log DTO back into a
        // Long id for the wrapper.
        gpxDACWrapCertservAltridati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapCertservAltridati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACWrapCertservAltridati.setCountUpd( dto.getCountUpd() );
        gpxDACWrapCertservAltridati.setFlgRicharc( dto.getFlgRicharc() );
        gpxDACWrapCertservAltridati.setFlgRichdip( dto.getFlgRichdip() );
        gpxDACWrapCertservAltridati.setPkidCert( dto.getPkidCert() );
        gpxDACWrapCertservAltridati.setPkidEnteaz( dto.getPkidEnteaz() );
        gpxDACWrapCertservAltridati.setTxtTitInfoTestata( dto.getTxtTitInfoTestata() );
        gpxDACWrapCertservAltridati.setTxtTitInfoGiustificativi( dto.getTxtTitInfoGiustificativi() );
        gpxDACWrapCertservAltridati.setTxtTitInfoAssenti( dto.getTxtTitInfoAssenti() );
        gpxDACWrapCertservAltridati.setTxtCaratteriIniTestata( dto.getTxtCaratteriIniTestata() );
        gpxDACWrapCertservAltridati.setTxtCaratteriIniRiga( dto.getTxtCaratteriIniRiga() );
        gpxDACWrapCertservAltridati.setFlgRaggruppaInfo( dto.getFlgRaggruppaInfo() );

        return gpxDACWrapCertservAltridati;
    }

    @Override
    public GpxDACWrapCertservAltridati[] toDAC(GpxDTOCertservizioAltriDati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No cache call happens on the DAC side, because each element's users are turned into Long
        // values inside toDAC itself. A null element again yields a null slot.
        GpxDACWrapCertservAltridati[] gpxDACWrapCertservAltridatiTmp = new GpxDACWrapCertservAltridati[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservizioAltriDati gpxDTOCertservizioAltriDati : dto ) {
            gpxDACWrapCertservAltridatiTmp[ i ] = toDAC( gpxDTOCertservizioAltriDati );
            i++;
        }

        return gpxDACWrapCertservAltridatiTmp;
    }

    @Override
    public List<GpxDACWrapCertservAltridati> toDAC(List<GpxDTOCertservizioAltriDati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity is set to the input size, and elements are added in input order, nulls
        // included.
        List<GpxDACWrapCertservAltridati> list = new ArrayList<GpxDACWrapCertservAltridati>( dto.size() );
        for ( GpxDTOCertservizioAltriDati gpxDTOCertservizioAltriDati : dto ) {
            list.add( toDAC( gpxDTOCertservizioAltriDati ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapCertservAltridati> toDACList(GpxDTOCertservizioAltriDati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array in, list out, with the same per-element toDAC as above.
        List<GpxDACWrapCertservAltridati> list = new ArrayList<GpxDACWrapCertservAltridati>( dto.length );
        for ( GpxDTOCertservizioAltriDati gpxDTOCertservizioAltriDati : dto ) {
            list.add( toDAC( gpxDTOCertservizioAltriDati ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapCertservAltridati[] toDACArray(List<GpxDTOCertservizioAltriDati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List in, array out, with the length fixed from dto.size() before the loop.
        GpxDACWrapCertservAltridati[] gpxDACWrapCertservAltridatiTmp = new GpxDACWrapCertservAltridati[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservizioAltriDati gpxDTOCertservizioAltriDati : dto ) {
            gpxDACWrapCertservAltridatiTmp[ i ] = toDAC( gpxDTOCertservizioAltriDati );
            i++;
        }

        return gpxDACWrapCertservAltridatiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapCertservAltridati copyFieldsFromDtoToDac(GpxDTOCertservizioAltriDati dto , GpxDACWrapCertservAltridati dac) throws WebException {
        // A non-null dac is required whenever dto is non-null, because its setters are called at
        // once.
        if ( dto == null ) {
            return null;
        }

        // Every field is overwritten, including nulls, so a value missing in dto clears the one
        // dac held; pkid and countUpd are replaced as well.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgRicharc( dto.getFlgRicharc() );
        dac.setFlgRichdip( dto.getFlgRichdip() );
        dac.setPkidCert( dto.getPkidCert() );
        dac.setPkidEnteaz( dto.getPkidEnteaz() );
        dac.setTxtTitInfoTestata( dto.getTxtTitInfoTestata() );
        dac.setTxtTitInfoGiustificativi( dto.getTxtTitInfoGiustificativi() );
        dac.setTxtTitInfoAssenti( dto.getTxtTitInfoAssenti() );
        dac.setTxtCaratteriIniTestata( dto.getTxtCaratteriIniTestata() );
        dac.setTxtCaratteriIniRiga( dto.getTxtCaratteriIniRiga() );
        dac.setFlgRaggruppaInfo( dto.getFlgRaggruppaInfo() );

        return dac;
    }
}

