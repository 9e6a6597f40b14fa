/*
 * Converts GpxDACInpsdatiretr records to and from GpxDTOInpsdatiretrPart1. This view carries
 * messages, pkid, CRUD, twenty-eight scalar fields and two child arrays (Inpsgiorno and
 * InpsversrecAACRE). Each collection method allocates a result of the input's length and delegates
 * per element to the single-object toDTO or toDAC, keeping positions aligned. Only the DTO-bound
 * batches first call cdtMapper.loadUserLogCache on the whole batch. Each field is listed
 * separately in copyFieldsFromDtoToDac, toDTO and toDAC. A field added to only one of them would
 * travel in one direction only.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart1;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart1MapperImpl extends GpxInpsdatiretrPart1Mapper {

    /**
     * These are created once per mapper instance through the MapStruct factory and shared by all
     * calls. gpxInpsgiornoMapper handles the Inpsgiorno array and gpxInpsversrecMapper handles the
     * AACRE version array.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsgiornoMapper gpxInpsgiornoMapper = Mappers.getMapper( GpxInpsgiornoMapper.class );
    private final GpxInpsversrecMapper gpxInpsversrecMapper = Mappers.getMapper( GpxInpsversrecMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart1[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // Null in gives null out. An empty array gives an empty array, after loadUserLogCache has
        // still been called.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart1[] gpxDTOInpsdatiretrPart1Tmp = new GpxDTOInpsdatiretrPart1[dacs.length];
        // This is called once with the empty target and the full source array before any element
        // is converted, so it sees the whole batch at once.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart1Tmp, dacs );
        int i = 0;
        // Slot i of the result always matches slot i of the source. A null source element produces
        // a null slot, because toDTO returns null for it.
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart1Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart1Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart1> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart1> list = new ArrayList<GpxDTOInpsdatiretrPart1>( dacs.size() );
        // The list variant mirrors the array one: it calls the cache once for the batch, then
        // appends in source order to a list presized to the source size.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart1> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart1> list = new ArrayList<GpxDTOInpsdatiretrPart1>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart1[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart1[] gpxDTOInpsdatiretrPart1Tmp = new GpxDTOInpsdatiretrPart1[dacs.size()];
        // The result array is sized from the list before the loop, and the manual index fills it
        // in iteration order, so its length always equals the list size.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart1Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart1Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart1Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart1[] dtos) throws WebException {
        // The DTO-to-DAC batch methods skip the cache call entirely and only convert each element
        // in order. Null elements map to null slots.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart1 gpxDTOInpsdatiretrPart1 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart1 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart1 gpxDTOInpsdatiretrPart1 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart1 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart1[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart1 gpxDTOInpsdatiretrPart1 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart1 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart1> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart1 gpxDTOInpsdatiretrPart1 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart1 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart1 dto, GpxDACInpsdatiretr dac) throws WebException {
        // This fills the caller-supplied dac and returns the same reference. When dto is null it
        // returns null without touching dac. When dto is non-null, dac must not be null, because
        // setters are called on it directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // These twenty-eight fields are copied by plain getter/setter pairs with no conversion, so
        // each pair must have the same type on both classes. Any DAC field not listed here is left
        // as it was.
        dac.setCodTplavor( dto.getCodTplavor() );
        dac.setImpImponibprev( dto.getImpImponibprev() );
        dac.setQtaGgretr( dto.getQtaGgretr() );
        dac.setQtaSett( dto.getQtaSett() );
        dac.setImpTrattcd( dto.getImpTrattcd() );
        dac.setImpTrattce( dto.getImpTrattce() );
        dac.setImpImponibctragg( dto.getImpImponibctragg() );
        dac.setImpContrfondosost( dto.getImpContrfondosost() );
        dac.setCodTplavstat( dto.getCodTplavstat() );
        dac.setImpAumretrcigs( dto.getImpAumretrcigs() );
        dac.setImpRetrteorica( dto.getImpRetrteorica() );
        dac.setImpContrfondoint( dto.getImpContrfondoint() );
        dac.setImpImpfondoint( dto.getImpImpfondoint() );
        dac.setImpRecaggreg( dto.getImpRecaggreg() );
        dac.setImpContraggreg( dto.getImpContraggreg() );
        dac.setImpContraggcorr( dto.getImpContraggcorr() );
        dac.setQtaOrestatcigs( dto.getQtaOrestatcigs() );
        dac.setCodRegionedivab( dto.getCodRegionedivab() );
        dac.setImpImpcorrben( dto.getImpImpcorrben() );
        dac.setImpImparretrben( dto.getImpImparretrben() );
        dac.setCodCausstatdivab( dto.getCodCausstatdivab() );
        dac.setQtaGgorecontr( dto.getQtaGgorecontr() );
        dac.setFlgForzimpzero( dto.getFlgForzimpzero() );
        dac.setFlgRispettomin( dto.getFlgRispettomin() );
        dac.setQtaHhlav( dto.getQtaHhlav() );
        dac.setQtaGgfasciaprecsp( dto.getQtaGgfasciaprecsp() );
        dac.setFlgGgutili( dto.getFlgGgutili() );
        dac.setFlgGgcontr( dto.getFlgGgcontr() );
        // The two child arrays are converted by their own mappers instead of being assigned,
        // because the element types differ between DTO and DAC.
        dac.setArrayInpsgiorno( gpxInpsgiornoMapper.toDAC( dto.getArrayInpsgiorno() ) );
        dac.setArrayInpsversrecAACRE( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecAACRE() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart1 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart1 gpxDTOInpsdatiretrPart1 = new GpxDTOInpsdatiretrPart1();
        // A new DTO is offered to resolveProxy together with the DAC. A non-null result replaces
        // the whole mapping: it is returned at once, and none of the setters below or
        // resolveToString run for that record.
        GpxDTOInpsdatiretrPart1 target = (GpxDTOInpsdatiretrPart1) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart1, dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through the messages mapper in the DTO direction. This is the counterpart of
        // toMsgDacContainer used by the DAC-bound methods.
        gpxDTOInpsdatiretrPart1.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart1.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart1.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart1.setCodTplavor( dac.getCodTplavor() );
        gpxDTOInpsdatiretrPart1.setImpImponibprev( dac.getImpImponibprev() );
        gpxDTOInpsdatiretrPart1.setQtaGgretr( dac.getQtaGgretr() );
        gpxDTOInpsdatiretrPart1.setQtaSett( dac.getQtaSett() );
        gpxDTOInpsdatiretrPart1.setImpTrattcd( dac.getImpTrattcd() );
        gpxDTOInpsdatiretrPart1.setImpTrattce( dac.getImpTrattce() );
        gpxDTOInpsdatiretrPart1.setImpImponibctragg( dac.getImpImponibctragg() );
        gpxDTOInpsdatiretrPart1.setImpContrfondosost( dac.getImpContrfondosost() );
        gpxDTOInpsdatiretrPart1.setCodTplavstat( dac.getCodTplavstat() );
        gpxDTOInpsdatiretrPart1.setImpAumretrcigs( dac.getImpAumretrcigs() );
        gpxDTOInpsdatiretrPart1.setImpRetrteorica( dac.getImpRetrteorica() );
        gpxDTOInpsdatiretrPart1.setImpContrfondoint( dac.getImpContrfondoint() );
        gpxDTOInpsdatiretrPart1.setImpImpfondoint( dac.getImpImpfondoint() );
        gpxDTOInpsdatiretrPart1.setImpRecaggreg( dac.getImpRecaggreg() );
        gpxDTOInpsdatiretrPart1.setImpContraggreg( dac.getImpContraggreg() );
        gpxDTOInpsdatiretrPart1.setImpContraggcorr( dac.getImpContraggcorr() );
        gpxDTOInpsdatiretrPart1.setQtaOrestatcigs( dac.getQtaOrestatcigs() );
        gpxDTOInpsdatiretrPart1.setCodRegionedivab( dac.getCodRegionedivab() );
        gpxDTOInpsdatiretrPart1.setImpImpcorrben( dac.getImpImpcorrben() );
        gpxDTOInpsdatiretrPart1.setImpImparretrben( dac.getImpImparretrben() );
        gpxDTOInpsdatiretrPart1.setCodCausstatdivab( dac.getCodCausstatdivab() );
        gpxDTOInpsdatiretrPart1.setQtaGgorecontr( dac.getQtaGgorecontr() );
        gpxDTOInpsdatiretrPart1.setFlgForzimpzero( dac.getFlgForzimpzero() );
        gpxDTOInpsdatiretrPart1.setFlgRispettomin( dac.getFlgRispettomin() );
        gpxDTOInpsdatiretrPart1.setQtaHhlav( dac.getQtaHhlav() );
        gpxDTOInpsdatiretrPart1.setQtaGgfasciaprecsp( dac.getQtaGgfasciaprecsp() );
        gpxDTOInpsdatiretrPart1.setFlgGgutili( dac.getFlgGgutili() );
        gpxDTOInpsdatiretrPart1.setFlgGgcontr( dac.getFlgGgcontr() );
        // The child arrays are converted last among the fields, each by its dedicated mapper, so
        // nested records are built with the same mappers used in the reverse direction.
        gpxDTOInpsdatiretrPart1.setArrayInpsgiorno( gpxInpsgiornoMapper.toDTO( dac.getArrayInpsgiorno() ) );
        gpxDTOInpsdatiretrPart1.setArrayInpsversrecAACRE( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecAACRE() ) );
        // This runs after all fields and child arrays are set, so it sees the complete DTO
        // alongside the DAC.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart1, dac );

        return gpxDTOInpsdatiretrPart1;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart1 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is obtained from cdtMapper.lookup using the DTO, not created with new,
        // and it is used without a null check. Lookup must always return an instance. Fields
        // outside this view keep the values that instance already had.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // The same twenty-eight scalar fields as in copyFieldsFromDtoToDac are assigned here.
        // Changing the field set means editing this method, copyFieldsFromDtoToDac and toDTO
        // together.
        gpxDACInpsdatiretr.setCodTplavor( dto.getCodTplavor() );
        gpxDACInpsdatiretr.setImpImponibprev( dto.getImpImponibprev() );
        gpxDACInpsdatiretr.setQtaGgretr( dto.getQtaGgretr() );
        gpxDACInpsdatiretr.setQtaSett( dto.getQtaSett() );
        gpxDACInpsdatiretr.setImpTrattcd( dto.getImpTrattcd() );
        gpxDACInpsdatiretr.setImpTrattce( dto.getImpTrattce() );
        gpxDACInpsdatiretr.setImpImponibctragg( dto.getImpImponibctragg() );
        gpxDACInpsdatiretr.setImpContrfondosost( dto.getImpContrfondosost() );
        gpxDACInpsdatiretr.setCodTplavstat( dto.getCodTplavstat() );
        gpxDACInpsdatiretr.setImpAumretrcigs( dto.getImpAumretrcigs() );
        gpxDACInpsdatiretr.setImpRetrteorica( dto.getImpRetrteorica() );
        gpxDACInpsdatiretr.setImpContrfondoint( dto.getImpContrfondoint() );
        gpxDACInpsdatiretr.setImpImpfondoint( dto.getImpImpfondoint() );
        gpxDACInpsdatiretr.setImpRecaggreg( dto.getImpRecaggreg() );
        gpxDACInpsdatiretr.setImpContraggreg( dto.getImpContraggreg() );
        gpxDACInpsdatiretr.setImpContraggcorr( dto.getImpContraggcorr() );
        gpxDACInpsdatiretr.setQtaOrestatcigs( dto.getQtaOrestatcigs() );
        gpxDACInpsdatiretr.setCodRegionedivab( dto.getCodRegionedivab() );
        gpxDACInpsdatiretr.setImpImpcorrben( dto.getImpImpcorrben() );
        gpxDACInpsdatiretr.setImpImparretrben( dto.getImpImparretrben() );
        gpxDACInpsdatiretr.setCodCausstatdivab( dto.getCodCausstatdivab() );
        gpxDACInpsdatiretr.setQtaGgorecontr( dto.getQtaGgorecontr() );
        gpxDACInpsdatiretr.setFlgForzimpzero( dto.getFlgForzimpzero() );
        gpxDACInpsdatiretr.setFlgRispettomin( dto.getFlgRispettomin() );
        gpxDACInpsdatiretr.setQtaHhlav( dto.getQtaHhlav() );
        gpxDACInpsdatiretr.setQtaGgfasciaprecsp( dto.getQtaGgfasciaprecsp() );
        gpxDACInpsdatiretr.setFlgGgutili( dto.getFlgGgutili() );
        gpxDACInpsdatiretr.setFlgGgcontr( dto.getFlgGgcontr() );
        gpxDACInpsdatiretr.setArrayInpsgiorno( gpxInpsgiornoMapper.toDAC( dto.getArrayInpsgiorno() ) );
        gpxDACInpsdatiretr.setArrayInpsversrecAACRE( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecAACRE() ) );

        return gpxDACInpsdatiretr;
    }
}
