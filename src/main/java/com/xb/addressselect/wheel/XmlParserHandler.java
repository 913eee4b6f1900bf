/*
 * A SAX handler that turns nested "area", "children" and "childrens" elements into a list of
 * provinces, each holding cities that hold districts. Start tags open a fresh model and end tags
 * add it to its parent. Text from "level", "name" and "code" is buffered in fields until
 * "parentCode" text arrives; then the buffered name and code go to the model that the level picks.
 * getDataList returns the collected list once parsing ends.
 */
package com.xb.addressselect.wheel;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@SuppressLint("NewApi")
public class XmlParserHandler extends DefaultHandler {

	/**
	 * 存储所有的解析对象
	 */
	private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	/**
	 * Level 0 means province, 1 means city and 2 means district; text other than these leaves the
	 * previous value in place.
	 */
	private int level;

	public XmlParserHandler() {
	}

	public List<ProvinceModel> getDataList() {
		return provinceList;
	}

	@Override
	public void startDocument() throws SAXException {
		// 文档开始时调用，这里不做处理
	}

	/**
	 * These current models are shared across callbacks, so the input must nest area, then
	 * children, then childrens.
	 */
	ProvinceModel provinceModel = new ProvinceModel();
	CityModel     cityModel = new CityModel();
	DistrictModel districtModel = new DistrictModel();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// 当遇到开始标记的时候，调用这个方法
		if (qName.equals("area")) {
			provinceModel = new ProvinceModel();
			provinceModel.setCityList(new ArrayList<CityModel>());
		}
		else if (qName.equals("children")) {
			cityModel = new CityModel();
			cityModel.setDistrictList(new ArrayList<DistrictModel>());
		}
		else if (qName.equals("childrens")) {
			districtModel = new DistrictModel();
		}
		//记录当前标记
		currentTag = qName;
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// 遇到结束标记的时候，会调用这个方法
		if (qName.equals("childrens")) {
			cityModel.getDistrictList().add(districtModel);
			
		} else if (qName.equals("children")) {
			provinceModel.getCityList().add(cityModel);
			districtModel = null;
			
		} else if (qName.equals("area")) {
			provinceList.add(provinceModel);
			provinceModel = null;
		}
	}
	
	String currentTag=null;
	private String name;
	private String code;

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// currentTag is never cleared at end tags, so whitespace between elements also arrives
		// here; the blank check below drops it.
		if(currentTag!=null){
			// 这里获取标签中的内容，也会获取到两个标签之间的空白（包括空格、换行）
			String data = new String(ch, start, length);
			//排除上面提到的空白问题
			if(data!=null && !data.trim().equals("") && !data.trim().equals("\n")){

				if("level".equals(currentTag)){
					if(data.equals("0")){
						level=0;
					}else if(data.equals("1")){
						level=1;
					}
					else if(data.equals("2")){
						level=2;
					}
				}
				else if("name".equals(currentTag)){
					name = data;
				}
				else if("code".equals(currentTag)){
					code = data;
				}
				else if("parentCode".equals(currentTag)){
					// Name and code are applied only when non-blank parentCode text appears, so an
					// element without it leaves its model unnamed.
					if(level==0){
						provinceModel.setName(name);
						provinceModel.setProvinceCode(code);
					}
					else if(level==1){
						cityModel.setName(name);
						cityModel.setCityCode(code);
					}
					else if(level==2){
						districtModel.setName(name);
						districtModel.setZipcode(code);
					}
				}
			}
		}
	}

}
